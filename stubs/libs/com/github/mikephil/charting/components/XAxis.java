// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
