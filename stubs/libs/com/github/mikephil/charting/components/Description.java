// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the chart's description
// label. The stand-in chart draws none; the flag is kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
