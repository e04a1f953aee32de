/*
 * Stand-in for the NetEase IM uikit (com.netease.nim.uikit): a chat's messages and the box to
 * send a text, on the in-memory MsgService; the list follows each change of the session.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MessageFragment extends Fragment {
    private static final String SESSION_ID = "session_id";
    private static final String SESSION_TYPE = "session_type";

    private final BaseMultiItemFetchLoadAdapter adapter = new BaseMultiItemFetchLoadAdapter();
    /**
     * Any change to this session reloads its whole message list, rather than fetching older
     * messages page by page as the library's list does.
     */
    private final MsgService.Observer observer = (sessionId, sessionType) -> {
        if (sessionId.equals(getSessionId()) && sessionType == getSessionType()) {
            refresh();
        }
    };
    private RecyclerView recyclerView;

    public static MessageFragment newInstance(String sessionId, SessionTypeEnum sessionType) {
        Bundle args = new Bundle();
        args.putString(SESSION_ID, sessionId);
        args.putSerializable(SESSION_TYPE, sessionType);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getSessionId() {
        return getArguments().getString(SESSION_ID);
    }

    public SessionTypeEnum getSessionType() {
        return (SessionTypeEnum) getArguments().getSerializable(SESSION_TYPE);
    }

    public void setOnItemLongClickListener(BaseMultiItemFetchLoadAdapter.OnItemLongClickListener listener) {
        adapter.setOnItemLongClickListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(getContext());
        EditText input = new EditText(getContext());
        input.setHint("输入消息");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        // Only plain text can be sent here; the library's input panel also offers emoji, voice and
        // other actions.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                NIMClient.getService(MsgService.class).sendMessage(
                        MessageBuilder.createTextMessage(getSessionId(), getSessionType(), text), false);
                input.setText("");
            }
        });
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgService.class).observeMessages(observer, true);
        refresh();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgService.class).observeMessages(observer, false);
        super.onDestroyView();
    }

    private void refresh() {
        adapter.setMessages(NIMClient.getService(MsgService.class).queryMessageList(getSessionId(), getSessionType()));
        if (adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
