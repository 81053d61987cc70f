/*
 * Masks the night-mode bits out of the context's current configuration and logs them; only
 * UI_MODE_NIGHT_YES counts as dark, so an undefined mode reads as not dark.
 */
package com.lorrelia.immos.util;

import android.content.Context;
import android.content.res.Configuration;

import com.sj.base_core.util.L;

public class DarkModeUtils {

  // 判断是否设置了深色模式
  public static boolean isDarkMode(Context context) {
    int currentNightMode = context.getResources().getConfiguration().uiMode
      & Configuration.UI_MODE_NIGHT_MASK;
    L.e("isDarkMode：" + currentNightMode);
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
  }

}
