package com.lorrelia.immos.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorrelia.immos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupMemberBindingTest {

    @Test
    public void inflateThroughTheMapperMapsTheViewsWithIds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ItemGroupMemberLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_group_member_layout, null, false);

        assertTrue(binding instanceof ItemGroupMemberLayoutBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.iv_gb_head), binding.ivGbHead);
        assertSame(binding.getRoot().findViewById(R.id.rb_text), binding.rbText);
    }

    @Test
    public void bindingAViewOfAnotherLayoutIsRejected() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View manageCell = inflater.inflate(R.layout.item_group_member_manage_layout, null, false);

        // The mapper picks the binder by layout id, then checks the root's tag.
        assertThrows(IllegalArgumentException.class,
                () -> ItemGroupMemberManageResLayoutBinding.bind(manageCell));
    }
}
