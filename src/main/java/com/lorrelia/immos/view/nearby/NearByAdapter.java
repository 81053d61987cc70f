/*
 * Binds each NearByPersonBean to a nearby-person row via data binding, then overwrites the
 * distance label with a rounded, localized value built from string resources.
 */
package com.lorrelia.immos.view.nearby;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemNearbyPersonListLayoutBinding;

public class NearByAdapter extends BaseQuickAdapter<NearByPersonBean, BaseDataBindingHolder<ItemNearbyPersonListLayoutBinding>> {

    public NearByAdapter() {
        super(R.layout.item_nearby_person_list_layout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNearbyPersonListLayoutBinding> baseDataBindingHolder, NearByPersonBean item) {
        ItemNearbyPersonListLayoutBinding binding = baseDataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.setData(item);
            // The label starts with the localized prefix plus two spaces; the number and unit are
            // appended below.
            String distance = getContext().getResources().getString(R.string.nearby_distance) + "  ";
            long dis = 0;
            // Round up to the next 100 m below one kilometre, otherwise to the next kilometre
            if (item.distInfo < 1000) {
                // Integer division always bumps to the next step: 250 becomes 300 m, an exact 300
                // becomes 400 m, and 0 becomes 100 m.
                dis = (item.distInfo / 100 + 1) * 100;
                distance += Long.toString(dis) + " ";
                distance += getContext().getResources().getString(R.string.nearby_unit_m);
            } else {
                // 1000 gives 2 km and 2999 gives 3 km, so whole kilometres also round up by one.
                dis = item.distInfo / 1000 + 1;
                distance += Long.toString(dis) + " ";
                distance += getContext().getResources().getString(R.string.nearby_unit_km);
            }
            // Pending bindings are flushed first, then the distance text is set directly on the
            // view.
            binding.executePendingBindings();
            binding.tvNBDistance.setText(distance);
        }
    }
}
