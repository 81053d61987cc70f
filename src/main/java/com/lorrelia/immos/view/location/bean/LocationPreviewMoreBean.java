/*
 * A PreviewMoreBean subtype with no members of its own, used as a separate type for location
 * previews.
 */
package com.lorrelia.immos.view.location.bean;

import com.lorrelia.immos.view.dialogs.bottomMoreDialog.beans.PreviewMoreBean;

public class LocationPreviewMoreBean extends PreviewMoreBean {

}
