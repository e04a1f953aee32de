/*
 * Shows one page of share items in a three-column grid, either templates or photos depending on
 * the type argument. Every input comes in through the arguments set by newInstance: onCreate reads
 * the two lists and the default image, and onCreateView builds the adapter. A tap tells the
 * hosting activity, when it implements OnShareItemClickListener, and then stores that item's image
 * as the selection. An item is drawn as selected only when the selectType argument is 1. The host
 * can also move the selection directly through jsNeedChangePhoto.
 */
package com.ellazo.ylt.ui.module.common.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellazo.ylt.R;
import com.ellazo.ylt.ui.module.common.model.SharePhotoModel;
import com.ellazo.ylt.ui.module.common.model.ShareTemplateModel;

import java.util.ArrayList;

/**
 * One page of poster templates (type 1) or photos (type 2); a tap chooses one, which the page
 * marks when selectType is 1.
 */
public class ShareFragment extends Fragment {
    private static final String ARGS_TEMPLATES = "ARGS_TEMPLATES";
    private static final String ARGS_PHOTOS = "ARGS_PHOTOS";
    private static final String ARGS_TYPE = "ARGS_TYPE";
    private static final String ARGS_DEFAULT_IMG = "ARGS_DEFAULT_IMG";
    private static final String ARGS_SELECT_TYPE = "ARGS_SELECT_TYPE";

    /**
     * The screen the pages are on, told what was chosen.
     */
    public interface OnShareItemClickListener {
        void onTemplateClick(ShareTemplateModel template);

        void onPhotoClick(SharePhotoModel photo);
    }

    /**
     * The adapter uses only the list that matches the type argument.
     */
    private ArrayList<ShareTemplateModel> mTemplates;
    private ArrayList<SharePhotoModel> mPhotos;
    /**
     * Holds the image string of the selected item, compared with each item's image by string
     * equality.
     */
    private String mSelectedImg;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    /**
     * The lists are stored as Serializable, which is why the parameters are ArrayList.
     */
    @SuppressWarnings("unchecked")
    public static ShareFragment newInstance(ArrayList<ShareTemplateModel> templates, ArrayList<SharePhotoModel> photos,
                                            int type, String defaultImg, int selectType) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_TEMPLATES, templates);
        args.putSerializable(ARGS_PHOTOS, photos);
        args.putInt(ARGS_TYPE, type);
        args.putString(ARGS_DEFAULT_IMG, defaultImg);
        args.putInt(ARGS_SELECT_TYPE, selectType);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTemplates = (ArrayList<ShareTemplateModel>) getArguments().getSerializable(ARGS_TEMPLATES);
        mPhotos = (ArrayList<SharePhotoModel>) getArguments().getSerializable(ARGS_PHOTOS);
        // An existing value is kept, so a selection set before onCreate is not replaced by the
        // default image.
        if (mSelectedImg == null) {
            mSelectedImg = getArguments().getString(ARGS_DEFAULT_IMG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_share, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated item.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String img = image(position);
                Glide.with(ShareFragment.this).load(img).into((ImageView) holder.itemView.findViewById(R.id.img_share));
                ((TextView) holder.itemView.findViewById(R.id.tv_share_name)).setText(isTemplates()
                        ? mTemplates.get(position).getTemplateName() : mPhotos.get(position).getPhotoName());
                // An item is marked only when selectType is 1 and its image equals the selection.
                // TextUtils.equals counts two nulls as equal.
                holder.itemView.setSelected(getArguments().getInt(ARGS_SELECT_TYPE) == 1 && TextUtils.equals(img, mSelectedImg));
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than at bind time, because items
                    // may have moved since binding. NO_POSITION means the holder has no current
                    // item.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        choose(pos);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return isTemplates() ? mTemplates.size() : mPhotos.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    /**
     * A type of 1 means templates; any other value means photos.
     */
    private boolean isTemplates() {
        return getArguments().getInt(ARGS_TYPE) == 1;
    }

    private String image(int position) {
        return isTemplates() ? mTemplates.get(position).getTemplateImg() : mPhotos.get(position).getPhotoUrl();
    }

    private void choose(int position) {
        // If the host does not implement the listener, a tap does nothing, and the selection does
        // not change either.
        if (!(getActivity() instanceof OnShareItemClickListener)) {
            return;
        }
        OnShareItemClickListener listener = (OnShareItemClickListener) getActivity();
        if (isTemplates()) {
            listener.onTemplateClick(mTemplates.get(position));
        } else {
            listener.onPhotoClick(mPhotos.get(position));
        }
        // The selection is set after the host has been told.
        jsNeedChangePhoto(image(position));
    }

    /**
     * The poster now shows this picture: the page marks it.
     */
    public void jsNeedChangePhoto(String photo) {
        // Before onCreateView, mAdapter is null and only the field changes; the next bind picks up
        // the new value. Otherwise every item is rebound so the highlight moves.
        mSelectedImg = photo;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
