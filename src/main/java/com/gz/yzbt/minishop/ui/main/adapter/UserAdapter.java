/*
 * Binds each user entry to a row showing nickname, level name, order count, points and a
 * corner-styled avatar.
 */
package com.gz.yzbt.minishop.ui.main.adapter;


import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gz.yzbt.minishop.R;
import com.gz.yzbt.minishop.bean.UserInfoBean;

public class UserAdapter extends BaseQuickAdapter<UserInfoBean.ListBean, BaseViewHolder> {

    public UserAdapter() {
        super(R.layout.item_user_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoBean.ListBean item) {

        helper.setText(R.id.id_user_name, EmptyUtil.checkString(item.getNickname()));
        // tv_id shows the level name, not an id.
        helper.setText(R.id.tv_id, EmptyUtil.checkString(item.getLevel_name()));
        helper.setText(R.id.tv_order, EmptyUtil.checkString(item.getOrder_num()));
        // tv_jifun shows the integral value.
        helper.setText(R.id.tv_jifun, EmptyUtil.checkString(item.getIntegral()));
        // The avatar alone loads with cornersConfig, whereas the other adapters here load plain
        // images.
        ImageLoader.load(helper.getView(R.id.iv_header), EmptyUtil.checkString(item.getAvatar_url()), ImageLoader.cornersConfig);
    }
}
