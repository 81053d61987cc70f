/*
 * Part of the stand-in for the com.zhuli.pickview picker module (not published anywhere): a row
 * of an AddressPicker's third column. The app's pickers hold no counties (their rows are plain
 * choices), so this carries nothing; AddressPicker reports null in its place.
 */
package com.zhuli.pickview.entity;

public class County {
}
