/*
 * Holds the chat history screen's views, each looked up once by id under a ConstraintLayout root:
 * the list, its loading and empty states, and a native ad area with its loading label. bind is the
 * only way in, and it casts the given view, so the layout's root must be a ConstraintLayout.
 */
package com.aski.chatgpt.ai.chatbot.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentChatHistoryBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView chatHistoryRecyclerView;
    public final CircularProgressIndicator loading;
    public final Group emptyPlaceHolderGroup;
    public final ConstraintLayout adLayout;
    public final FrameLayout admobNativeContainer;
    public final ConstraintLayout nativeContainer;
    public final View nativeBorder;
    public final TextView loadingAd;

    private FragmentChatHistoryBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout does not hold, so a field whose view is
        // absent is null rather than throwing here.
        this.backButton = root.findViewById(R.id.backButton);
        this.chatHistoryRecyclerView = root.findViewById(R.id.chatHistoryRecyclerView);
        this.loading = root.findViewById(R.id.loading);
        this.emptyPlaceHolderGroup = root.findViewById(R.id.emptyPlaceHolderGroup);
        this.adLayout = root.findViewById(R.id.adLayout);
        this.admobNativeContainer = root.findViewById(R.id.admob_native_container);
        this.nativeContainer = root.findViewById(R.id.native_container);
        this.nativeBorder = root.findViewById(R.id.nativeBorder);
        this.loadingAd = root.findViewById(R.id.loading_ad);
    }

    public static FragmentChatHistoryBinding bind(View root) {
        // A root of any other type throws ClassCastException here.
        return new FragmentChatHistoryBinding((ConstraintLayout) root);
    }
}
