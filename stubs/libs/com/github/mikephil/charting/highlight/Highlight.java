// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a selected value of a
// chart. The stand-in chart takes no touch, so none is ever made; the app names the type only.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
