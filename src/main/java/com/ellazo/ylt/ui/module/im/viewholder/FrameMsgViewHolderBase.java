package com.ellazo.ylt.ui.module.im.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Base of the app's own chat cards, registered with IM for their attachments by SessionHelper.
 */
public abstract class FrameMsgViewHolderBase extends MsgViewHolderBase {

    public FrameMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
}
