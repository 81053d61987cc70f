/*
 * Detail screen model that reuses the pack loading of EmojionItemDetailsViewmodel unchanged.
 */
package com.lorrelia.immos.view.emojion.viewmodel;

public class ExpressionDetailsViewmodel extends EmojionItemDetailsViewmodel  {
}
