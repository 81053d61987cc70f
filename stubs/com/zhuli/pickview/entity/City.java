/*
 * Part of the stand-in for the com.zhuli.pickview picker module (not published anywhere): a row
 * of an AddressPicker's second column. The app's pickers hold no cities (their rows are plain
 * choices), so this carries nothing; AddressPicker reports null in its place.
 */
package com.zhuli.pickview.entity;

public class City {
}
