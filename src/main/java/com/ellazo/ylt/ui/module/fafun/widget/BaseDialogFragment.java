/*
 * Shows one publishing message: its site name as the title and its content as the text, with an OK
 * button that removes the dialog through the FafaDialogManager singleton. The message travels in
 * the arguments as JSON, so it can be rebuilt when the fragment is recreated and the field is
 * empty.
 */
package com.ellazo.ylt.ui.module.fafun.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.fafun.model.FaFaIMMessageModel;
import com.google.gson.Gson;

/**
 * The dialog of a publishing task's result on one website. FafaDialogManager queues these; closing
 * one takes it off the queue.
 */
public class BaseDialogFragment extends DialogFragment {
    private static final String ARGS_MESSAGE = "ARGS_MESSAGE";

    private FaFaIMMessageModel mFafaModel;

    public static BaseDialogFragment newInstance(FaFaIMMessageModel message) {
        BaseDialogFragment fragment = new BaseDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_MESSAGE, new Gson().toJson(message));
        fragment.setArguments(args);
        // Kept as well, so the first getFafaModel needs no parsing.
        fragment.mFafaModel = message;
        return fragment;
    }

    public FaFaIMMessageModel getFafaModel() {
        if (mFafaModel == null) {
            mFafaModel = new Gson().fromJson(getArguments().getString(ARGS_MESSAGE), FaFaIMMessageModel.class);
        }
        return mFafaModel;
    }

    public String getmTaskId() {
        FaFaIMMessageModel.MsgData data = getFafaModel().getMsgData();
        // null when the message has no msgData.
        return data == null ? null : data.getTaskId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fafa_message, container, false);
        // msgData must be present here, as its site name and content are read directly.
        FaFaIMMessageModel.MsgData data = getFafaModel().getMsgData();
        ((TextView) view.findViewById(R.id.tv_title)).setText(data.getSiteName());
        ((TextView) view.findViewById(R.id.tv_content)).setText(data.getContent());
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> FafaDialogManager.getInstance().removeDialog(this));
        return view;
    }
}
