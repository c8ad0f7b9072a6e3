/*
 * Chooses a button background from a fill flag and a context given at construction; checkButton
 * reads both and returns the button_background drawable on either branch.
 */
package com.zalrefen.lpnt.utils.customViews;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zalrefen.lpnt.R;

public class ButtonValidationClass {
    boolean allFilled;
    Context context;

    public ButtonValidationClass(boolean allFilled,Context context){
        this.allFilled = allFilled;
        this.context = context;
    }

    public Drawable checkButton(){
        if(allFilled){
              return   context.getDrawable(R.drawable.button_background);
        }else{
            return   context.getDrawable(R.drawable.button_background);
        }
    }
}
