package com.lorrelia.immos.widgets.filepicker.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * View model of the QQ tab. The tab lists its folder itself and keeps its selection in
 * FilePickerManager, so this holds no state of its own.
 */
public class FileQQViewModel extends ViewModel {
}
