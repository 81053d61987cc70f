/*
 * Provides a dialog-fragment builder that, when given a content view, binds the
 * ButterKnife-annotated fields on the builder to that view. It then passes the view to
 * BaseDialogFragment.Builder.
 */
package com.lorrelia.immos.util.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * 自定义 BaseDialog
 */
public final class MyDialogFragment {

    public static class Builder<B extends Builder>
            extends BaseDialogFragment.Builder<B> {

        public Builder(FragmentActivity activity) {
            super(activity);
        }

        @SuppressWarnings("all")
        @Override
        public B setContentView(View view) {
            // 绑定布局
            ButterKnife.bind(this, view);
            return super.setContentView(view);
        }

        public void toast(CharSequence text) {

        }

        public void toast(int id) {

        }

        public void toast(Object object) {

        }

    }
}
