/*
 * Feeds an ExpandableListView in which each header row and each child row shows a coin code and an
 * icon from CoinTypeModel entries. Children are not split by group: every group reads the same
 * child list by child position only, so expanding any header shows the full child list. Drawing
 * the first header also reports its code to FilterCoinSelect, which is how the current choice
 * reaches the listener. Views are reused through convertView and refilled on each call.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrefen.lpnt.Interfaces.FilterCoinSelect;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.mModelClasses.CoinTypeModel;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

public class CoinTypeAdapter extends BaseExpandableListAdapter {

    private Context _context;
    ArrayList<CoinTypeModel> headerList;
    /**
     * Shared by all groups; groupPosition is ignored whenever it is read.
     */
    ArrayList<CoinTypeModel> ChildList;
    FilterCoinSelect filterCoinSelect;

    public CoinTypeAdapter(Context context, ArrayList<CoinTypeModel> listDataHeader,
                           ArrayList<CoinTypeModel> listChildData, FilterCoinSelect filterCoinSelect) {
        this._context = context;
        this.headerList = listDataHeader;
        this.filterCoinSelect = filterCoinSelect;
        this.ChildList = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        // Returns the child's code string rather than its model; groupPosition is not used.
        return this.ChildList.get(childPosititon).getCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions, in line with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = this.ChildList.get(childPosition).getCode();
        final String childTextImage = this.ChildList.get(childPosition).getImage();

        // Inflates only when no view is recycled, and a reused view is just refilled below; with a
        // null parent, the root's layout params from the XML are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.coin_type_layout, null);
        }

        TextView childItem = convertView.findViewById(R.id.coinItem);
        ImageView image = convertView.findViewById(R.id.image);

        // The text colour is set on every call, so a recycled view always ends up with white text.
        childItem.setTextColor(ContextCompat.getColor(_context, R.color.white));

        Functions.loadImageCall(_context, childTextImage, image);
        childItem.setText(childText);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports the same count; for example, 5 child entries give 5 rows under each
        // header.
        return this.ChildList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Unlike getChild, this returns the whole model rather than its code.
        return this.headerList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.headerList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final String headerTitle = this.headerList.get(groupPosition).getCode();
        final String headerImage = this.headerList.get(groupPosition).getImage();

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        ImageView image = convertView.findViewById(R.id.image);

        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        lblListHeader.setText(headerTitle);
        // The listener fires every time the first header is drawn, including redraws on scroll or
        // expand. A picked coin replaces that header, so it reports the user's choice.
        if(filterCoinSelect != null && groupPosition == 0) {
            filterCoinSelect.onFilterCoinSelect(headerTitle);
        }
        Functions.loadImageCall(_context,headerImage,image);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever the lists change.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks.
        return true;
    }
}
