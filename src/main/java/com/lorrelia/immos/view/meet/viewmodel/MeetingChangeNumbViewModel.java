/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.lorrelia.immos.view.meet.viewmodel;

import androidx.lifecycle.ViewModel;

public class MeetingChangeNumbViewModel extends ViewModel {
}
