/*
 * An empty ViewModel that only supplies the type parameter LauncherActivity needs for its base
 * class.
 */
package com.lorrelia.immos.view.launcher;

import androidx.lifecycle.ViewModel;

public class LauncherViewModel extends ViewModel {
}
