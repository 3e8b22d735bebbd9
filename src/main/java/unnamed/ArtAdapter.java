/*
 * One RecyclerView adapter serves eight list screens, and the final type field picks the data
 * source, view holders and click actions for each. Types 1, 3 and 4 keep their rows in a
 * ListDiffer created by their constructors; every other type reads an ArrayList held in source.
 * getItemViewType and onCreateViewHolder must agree: each type only inflates for the view-type
 * values that getItemViewType produces for it, and onBindViewHolder casts the holder to the class
 * that onCreateViewHolder built for that type. Clicks are handed to small action objects that
 * receive this adapter, the holder or the item, plus an integer code that tells them which action
 * is meant.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aski.chatgpt.ai.chatbot.R;
import com.example.funsolchatgpt.clean.domain.entities.aiCharacter.AiCharacterHistoryItem;
import com.example.funsolchatgpt.clean.domain.entities.aiModels.AiModelData;
import com.example.funsolchatgpt.clean.domain.entities.chatApiV3.chatSessionList.ChatSessionData;
import com.example.funsolchatgpt.ui.aiArt.AiArtFragment;
import com.example.funsolchatgpt.ui.aiArt.ArtHistoryFragment;
import com.example.funsolchatgpt.ui.aiArt.ArtResultFragment;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Shared adapter whose behaviour depends on {@link #type}: 0 AI models, 1 art history,
 * 2 chat history, 3 AI art, 4 art results, 5 AI bots, 6 active characters, otherwise character list.
 */
public final class ArtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by a constructor and never changed; every switch in the adapter branches on it, so
     * a value outside 0 to 7 falls into the default branches.
     */
    public final int type;
    // Item list, owning fragment or listener, depending on the type
    public Object source;
    /**
     * A ListDiffer for types 1, 3 and 4, built over this adapter with a type-specific
     * ItemDiffCallback; its currentList is what those types count and bind. It stays null for the
     * other types.
     */
    public Object differ;
    // The rows' click target (fragment holder) for types 0, 2, 5, 6 and 7.
    public Object itemsHolder;

    /**
     * Type 1 keeps the history fragment as source and diffs its rows with ItemDiffCallback(0), so
     * its count and rows come from the differ rather than from source.
     */
    public ArtAdapter(ArtHistoryFragment fragment) {
        type = 1;
        this.source = fragment;
        ItemDiffCallback diffCallback = new ItemDiffCallback(0);
        differ = new ListDiffer(this, diffCallback);
    }

    /**
     * Swaps the contents of the source list in place and redraws everything, so holders that read
     * adapter.source at bind time see the new rows. It assumes source is an ArrayList, which holds
     * for the list-backed types.
     */
    public void setItems(List list) {
        ArrayList items = (ArrayList) this.source;
        // Clearing before adding means that a failure midway can leave the list partly filled; the
        // error is only logged.
        try {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
            return;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            Log.e("ExceptionCaught", "Exception", e);
            return;
        }
    }

    /**
     * Types 1, 3 and 4 count the differ's current list; all other types count the ArrayList in
     * source, which must be assigned before the RecyclerView asks for a count.
     */
    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                return ((ArrayList) source).size();
            case 1:
                return ((ListDiffer) differ).currentList.size();
            case 2:
                return ((ArrayList) source).size();
            case 3:
                return ((ListDiffer) differ).currentList.size();
            case 4:
                return ((ListDiffer) differ).currentList.size();
            case 5:
                return ((ArrayList) source).size();
            case 6:
                return ((ArrayList) source).size();
            default:
                return ((ArrayList) source).size();
        }
    }

    /**
     * Types 2 and 6 always report view type 1, type 7 always reports 2, and type 5 reports 1 for
     * header rows and 2 for everything else. Other types fall back to the RecyclerView default.
     * onCreateViewHolder accepts only these values for the matching type.
     */
    @Override
    public int getItemViewType(int position) {
        int adapterType = this.type;
        int viewType = 2;
        switch (adapterType) {
            case 2:
                return 1;
            case 5:
                {
                    // For example, a list of [header, bot, bot] gives view types 1, 2, 2, so one
                    // header holder and two bot holders get created.
                    boolean isHeader = ((AiBotsItem) ((ArrayList) source).get(position)).isHeader;
                    if (isHeader) {
                        viewType = 1;
                    } else if (isHeader) {
                        Errors.unreachable();
                        viewType = 0;
                    }
                    return viewType;
                }
            case 6:
                return 1;
            case 7:
                return 2;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Each branch casts the holder to the class built for its type in onCreateViewHolder. Several
     * branches look the item up by getBindingAdapterPosition through the holder's adapter instead
     * of using the position argument.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0:
                {
                    // Rows come from the ArrayList in source at the given position.
                    AiModelViewHolder holder = (AiModelViewHolder) viewHolder;
                    AiModelItemBinding binding = holder.binding;
                    TextView modelName = binding.modelName;
                    View premiumButton = binding.premiumButton;
                    AiModelData data = (AiModelData) ((ArrayList) this.source).get(position);
                    // The premium badge shows only for a premium model when the user is not
                    // premium; a free model or a premium user hides it. For example, premium model
                    // and AdsConfig.isPremium false means VISIBLE.
                    if (data.isPremium() && !AdsConfig.isPremium) {
                        premiumButton.setVisibility(View.VISIBLE);
                    } else {
                        premiumButton.setVisibility(View.GONE);
                    }
                    modelName.setText(data.getName());
                    // Selecting the TextView lets marquee scrolling run if the layout asks for it.
                    modelName.setSelected(true);
                    // A failing image resource is logged, so the rest of the row still binds.
                    try {
                        binding.modelIcon.setImageResource(data.getImage());
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Log.e("ExceptionCaught", "Exception", e);
                    }
                    View root = binding.root;
                    // The click action gets the position captured at bind time, and the 200 ms
                    // debounce drops repeat taps that land inside that window.
                    GradientTaskAction clickAction = new GradientTaskAction(position, 1, this);
                    root.setOnClickListener(new DebouncedClickListener(200L, clickAction));
                    return;
                }
            case 1:
                {
                    // Type 1 rows come from the differ's current list, and the listeners get the
                    // holder's adapter.
                    ArtHistoryViewHolder holder = (ArtHistoryViewHolder) viewHolder;
                    Object element = ((ListDiffer) differ).currentList.get(position);
                    ArtHistoryItem item = (ArtHistoryItem) element;
                    ItemArtHistoryBinding binding = holder.binding;
                    // The share, copy and delete buttons and the card itself each get an
                    // ArtActionClickListener for the same item, with codes 0, 1, 2 and 3 in that
                    // order.
                    ArtAdapter adapter = holder.adapter;
                    TextView promptText = (TextView) binding.promptText;
                    // The prompt is read once and used both for the text and for the counter below
                    // it; a 120-character prompt shows "120/500".
                    String prompt = item.prompt;
                    promptText.setText(prompt);
                    ((TextView) binding.charCountText).setText(prompt.length() + "/500");
                    ((ImageView) binding.shareButton).setOnClickListener(new ArtActionClickListener(adapter, item, 0));
                    ((ImageView) binding.copyButton).setOnClickListener(new ArtActionClickListener(adapter, item, 1));
                    ((ImageView) binding.deleteButton).setOnClickListener(new ArtActionClickListener(adapter, item, 2));
                    ((CardView) binding.root).setOnClickListener(new ArtActionClickListener(adapter, item, 3));
                    return;
                }
            case 2:
                {
                    // The instanceof guard means a holder of any other class is left unbound.
                    if (viewHolder instanceof ChatHistoryViewHolder) {
                        ChatHistoryViewHolder holder = (ChatHistoryViewHolder) viewHolder;
                        ArtAdapter adapter = holder.adapter;
                        // The session is read from the holder's adapter at the holder's current
                        // binding position.
                        ChatSessionData data = (ChatSessionData) ((ArrayList) adapter.source).get(holder.getBindingAdapterPosition());
                        ChatHistoryItemBinding binding = holder.binding;
                        TextView headingText = (TextView) binding.headingText;
                        String summary = data.getSummary();
                        // A null summary falls back to the session id as the heading; an empty,
                        // non-null summary is still shown as is.
                        headingText.setText(summary == null ? data.getSessionId() : summary);
                        ((TextView) binding.subHeadingText).setText(data.getLastMessage());
                        Integer clickTag = AppConfig.optionalSetting;
                        ConstraintLayout root = (ConstraintLayout) binding.root;
                        // The row and the delete icon share one action class, told apart by code 0
                        // for opening and code 1 for deleting.
                        AppConfig.setClickHandler(root, new ChatHistoryItemAction(adapter, holder, 0));
                        AppConfig.setClickHandler((ImageView) binding.deleteIcon, new ChatHistoryItemAction(adapter, holder, 1));
                    }
                    return;
                }
            case 3:
                {
                    AiArtViewHolder holder = (AiArtViewHolder) viewHolder;
                    Object element = ((ListDiffer) differ).currentList.get(position);
                    AiArtItem item = (AiArtItem) element;
                    ArtImageItemBinding binding = holder.binding;
                    // The shimmer library is not served; a flat colour stands in while the image loads.
                    ImageView artImage = (ImageView) binding.artImage;
                    // Glide.with on the card ties the request to that view, and into(artImage)
                    // replaces any earlier request on the same ImageView when the holder is
                    // recycled.
                    Glide.with((CardView) binding.cardView).load(item.url).placeholder(R.color.lightGray).into(artImage);
                    ((ImageView) binding.selectedIcon).setVisibility(View.GONE);
                    ArtAdapter adapter = holder.adapter;
                    // Type 3 shows no selection state, and a tap passes action code 5 together
                    // with the bound item.
                    artImage.setOnClickListener(new ItemClickAction(5, adapter, item));
                    return;
                }
            case 4:
                {
                    ArtResultViewHolder holder = (ArtResultViewHolder) viewHolder;
                    Object element = ((ListDiffer) differ).currentList.get(position);
                    ArtResultItem item = (ArtResultItem) element;
                    ArtAdapter adapter = (ArtAdapter) holder.adapter;
                    ArtImageItemBinding binding = (ArtImageItemBinding) holder.binding;
                    ImageView artImage = (ImageView) binding.artImage;
                    // Explicit items show a flat colour and make no network request.
                    if (item.isExplicit) {
                        // A colour resource on its own is enough to fill the image.
                        artImage.setImageResource(R.color.no_img_color);
                    } else {
                        // Picasso loads non-explicit images with the light gray placeholder until
                        // the download finishes.
                        Picasso.get().load(item.url).placeholder(R.color.lightGray).into(artImage);
                    }
                    // The selection check compares the holder's live position with the fragment's
                    // currentPosition, so the source for type 4 must be an ArtResultFragment.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    int currentPosition = ((ArtResultFragment) adapter.source).currentPosition;
                    View selectedIcon = (ImageView) binding.selectedIcon;
                    // With currentPosition 2, only the row at position 2 shows the icon. Rows
                    // already on screen keep their icon state until they are bound again.
                    if (bindingAdapterPosition == currentPosition) {
                        selectedIcon.setVisibility(View.VISIBLE);
                    } else {
                        selectedIcon.setVisibility(View.GONE);
                    }
                    // The tap passes the holder rather than the item, so the action can read the
                    // holder's position when it runs.
                    artImage.setOnClickListener(new ItemClickAction(7, adapter, holder));
                    return;
                }
            case 5:
                {
                    // Type 5 mixes header holders and bot holders in one list; the instanceof
                    // chain picks the branch that matches what onCreateViewHolder built.
                    if (viewHolder instanceof AiBotsHeaderViewHolder) {
                        AiBotsHeaderViewHolder holder = (AiBotsHeaderViewHolder) viewHolder;
                        ArtAdapter adapter = holder.adapter;
                        ArrayList items = (ArrayList) adapter.source;
                        // The row is read from the holder's adapter at the holder's current
                        // binding position.
                        AiBotsItem item = (AiBotsItem) items.get(holder.getBindingAdapterPosition());
                        AiBotsHeaderBinding binding = holder.binding;
                        Context context = binding.root.getContext();
                        // Without a context the heading is not touched, but the See all click is
                        // still set.
                        if (context != null) {
                            TextView headingText = binding.headingText;
                            InterestCategory category = item.category;
                            // A null category sets the heading text to null, which leaves it
                            // empty.
                            headingText.setText(category != null ? CategoryExtensions.getTitle(category, context) : null);
                        }
                        // The item is looked up again at the same position and passed with action
                        // code 18 to the See all handler.
                        AiBotsItem clickedItem = (AiBotsItem) items.get(holder.getBindingAdapterPosition());
                        Integer clickTag = AppConfig.optionalSetting;
                        AppConfig.setClickHandler(binding.seeAllText, new BindClickAction(18, clickedItem, adapter));
                    } else if (viewHolder instanceof AiBotViewHolder) {
                        AiBotViewHolder holder = (AiBotViewHolder) viewHolder;
                        ItemAiCharacterBinding binding = holder.binding;
                        View root = binding.root;
                        ArtAdapter adapter = holder.adapter;
                        // When the character is null, no image or text is set, so the row keeps
                        // whatever its recycled views showed last.
                        CharacterData character = ((AiBotsItem) ((ArrayList) adapter.source).get(holder.getBindingAdapterPosition())).character;
                        if (character != null) {
                            Context context = root.getContext();
                            if (context != null) {
                                // A drawable lookup that returns null leaves the previous image in
                                // place.
                                Drawable drawable = context.getDrawable(TypefaceConsumer.getPersonaDrawableRes(character));
                                if (drawable != null) {
                                    binding.characterImage.setImageDrawable(drawable);
                                }
                                // In this branch the subtitle gets the persona name and the title
                                // gets the description.
                                binding.subtitleText.setText(TypefaceConsumer.getPersonaName(character, context));
                                binding.titleText.setText(TypefaceConsumer.getPersonaDescription(character, context));
                            }
                        }
                        Integer clickTag = AppConfig.optionalSetting;
                        // A tap on the card passes the adapter and holder with action code 17.
                        AppConfig.setClickHandler(root, new BindClickAction(17, adapter, holder));
                    }
                    return;
                }
            case 6:
                {
                    // Type 6 rows hold AiCharacterHistoryItem entries, and their character comes
                    // from getAiCharacter().
                    if (viewHolder instanceof AiCharacterViewHolder) {
                        AiCharacterViewHolder holder = (AiCharacterViewHolder) viewHolder;
                        ItemAiCharacterBinding binding = holder.binding;
                        View root = binding.root;
                        ArtAdapter adapter = holder.adapter;
                        CharacterData aiCharacter = ((AiCharacterHistoryItem) ((ArrayList) adapter.source).get(holder.getBindingAdapterPosition()))
                                .getAiCharacter();
                        if (aiCharacter != null) {
                            Context context = root.getContext();
                            if (context != null) {
                                Drawable drawable = context.getDrawable(TypefaceConsumer.getPersonaDrawableRes(aiCharacter));
                                if (drawable != null) {
                                    binding.characterImage.setImageDrawable(drawable);
                                }
                                // Unlike the type 5 bot rows, this branch puts the name in the
                                // title and the description in the subtitle.
                                binding.titleText.setText(TypefaceConsumer.getPersonaName(aiCharacter, context));
                                binding.subtitleText.setText(TypefaceConsumer.getPersonaDescription(aiCharacter, context));
                            }
                        }
                        Integer clickTag = AppConfig.optionalSetting;
                        // Active-character taps use action code 19.
                        AppConfig.setClickHandler(root, new BindClickAction(19, adapter, holder));
                    }
                    return;
                }
            default:
                {
                    // Type 7 and every unknown type bind AiBotsItem rows into
                    // CharacterItemViewHolder, using the same field order as the type 5 bot rows.
                    if (viewHolder instanceof CharacterItemViewHolder) {
                        CharacterItemViewHolder holder = (CharacterItemViewHolder) viewHolder;
                        ItemAiCharacterBinding binding = holder.binding;
                        View root = binding.root;
                        ArtAdapter adapter = holder.adapter;
                        // A null character leaves the row's views unchanged.
                        CharacterData character = ((AiBotsItem) ((ArrayList) adapter.source).get(holder.getBindingAdapterPosition())).character;
                        if (character != null) {
                            Context context = root.getContext();
                            if (context != null) {
                                Drawable drawable = context.getDrawable(TypefaceConsumer.getPersonaDrawableRes(character));
                                if (drawable != null) {
                                    binding.characterImage.setImageDrawable(drawable);
                                }
                                binding.subtitleText.setText(TypefaceConsumer.getPersonaName(character, context));
                                binding.titleText.setText(TypefaceConsumer.getPersonaDescription(character, context));
                            }
                        }
                        Integer clickTag = AppConfig.optionalSetting;
                        // Taps use action code 24 with the adapter and holder.
                        AppConfig.setClickHandler(root, new BindClickAction(24, adapter, holder));
                    }
                    return;
                }
        }
    }

    /**
     * Hand-built bindings check each required child in a fixed order. missingId always holds the
     * id being looked up, so the error names the first view that is absent; for example, a layout
     * lacking modelIcon reports the resource name of R.id.modelIcon. Types 2, 5, 6 and the default
     * branch refuse view types they do not expect.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        int adapterType = this.type;
        RecyclerView.ViewHolder result = null;
        switch (adapterType) {
            case 0:
                {
                    View view = InflateHelper.inflate(group, R.layout.ai_model_item, group, false);
                    int missingId = R.id.iconBarrier;
                    // The icon barrier must exist but is not kept in the binding; only the icon,
                    // name and premium button are used when binding.
                    if ((Barrier) ViewFinder.findChildViewById(R.id.iconBarrier, view) != null) {
                        missingId = R.id.modelIcon;
                        ImageView modelIcon = (ImageView) ViewFinder.findChildViewById(R.id.modelIcon, view);
                        if (modelIcon != null) {
                            missingId = R.id.modelName;
                            TextView modelName = (TextView) ViewFinder.findChildViewById(R.id.modelName, view);
                            if (modelName != null) {
                                missingId = R.id.premiumButton;
                                ImageView premiumButton = (ImageView) ViewFinder.findChildViewById(R.id.premiumButton, view);
                                if (premiumButton != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    AiModelItemBinding binding = new AiModelItemBinding(layout, modelIcon, modelName, premiumButton);
                                    return new AiModelViewHolder(binding);
                                }
                            }
                        }
                    }
                    Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return result;
                }
            case 1:
                {
                    // The history card layout must contain six children, including a reference
                    // line that the bind step never reads.
                    View view = InflateHelper.inflate(group, R.layout.item_art_history, group, false);
                    int missingId = R.id.charTv;
                    TextView charTv = (TextView) ViewFinder.findChildViewById(R.id.charTv, view);
                    if (charTv != null) {
                        missingId = R.id.copyIv;
                        ImageView copyIv = (ImageView) ViewFinder.findChildViewById(R.id.copyIv, view);
                        if (copyIv != null) {
                            missingId = R.id.ivDelete;
                            ImageView ivDelete = (ImageView) ViewFinder.findChildViewById(R.id.ivDelete, view);
                            if (ivDelete != null) {
                                CardView card = (CardView) view;
                                missingId = R.id.refLine;
                                View refLine = ViewFinder.findChildViewById(R.id.refLine, view);
                                if (refLine != null) {
                                    missingId = R.id.shareIv;
                                    ImageView shareIv = (ImageView) ViewFinder.findChildViewById(R.id.shareIv, view);
                                    if (shareIv != null) {
                                        missingId = R.id.tvPrompt;
                                        TextView tvPrompt = (TextView) ViewFinder.findChildViewById(R.id.tvPrompt, view);
                                        if (tvPrompt != null) {
                                            ItemArtHistoryBinding binding = new ItemArtHistoryBinding(card, charTv, copyIv, ivDelete, refLine, shareIv, tvPrompt);
                                            return new ArtHistoryViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    return result;
                }
            case 2:
                {
                    // Chat history only accepts view type 1, which is the only value
                    // getItemViewType returns for type 2.
                    if (viewType == 1) {
                        View view = InflateHelper.inflate(group, R.layout.chat_history_item, group, false);
                        int missingId = R.id.chatHeadingText;
                        TextView chatHeadingText = (TextView) ViewFinder.findChildViewById(R.id.chatHeadingText, view);
                        if (chatHeadingText != null) {
                            missingId = R.id.chatSubHeadingText;
                            TextView chatSubHeadingText = (TextView) ViewFinder.findChildViewById(R.id.chatSubHeadingText, view);
                            if (chatSubHeadingText != null) {
                                missingId = R.id.deleteIcon;
                                ImageView deleteIcon = (ImageView) ViewFinder.findChildViewById(R.id.deleteIcon, view);
                                if (deleteIcon != null) {
                                    Object bindingTag = ChatHistoryItemBinding.tag;
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    ChatHistoryItemBinding binding = new ChatHistoryItemBinding(layout, chatHeadingText, chatSubHeadingText, deleteIcon, 4);
                                    return new ChatHistoryViewHolder(this, binding);
                                }
                            }
                        }
                        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    } else {
                        Errors.illegalState("Class Not Found");
                    }
                    return result;
                }
            case 3:
                {
                    // Types 3 and 4 inflate the same image item layout and differ only in the
                    // holder class and what bind does with it.
                    ArtImageItemBinding binding = ArtImageItemBinding.inflate(LayoutInflater.from(group.getContext()), group);
                    return new AiArtViewHolder(this, binding);
                }
            case 4:
                {
                    ArtImageItemBinding binding = ArtImageItemBinding.inflate(LayoutInflater.from(group.getContext()), group);
                    return new ArtResultViewHolder(this, binding);
                }
            case 5:
                {
                    // View type 1 gets a header with a heading and a See all text, and view type 2
                    // gets a character card.
                    if (viewType == 1) {
                        View view = InflateHelper.inflate(group, R.layout.ai_bots_header_layout, group, false);
                        int missingId = R.id.headingText;
                        TextView headingText = (TextView) ViewFinder.findChildViewById(R.id.headingText, view);
                        if (headingText != null) {
                            missingId = R.id.seeAllText;
                            TextView seeAllText = (TextView) ViewFinder.findChildViewById(R.id.seeAllText, view);
                            if (seeAllText != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                AiBotsHeaderBinding binding = new AiBotsHeaderBinding(layout, headingText, seeAllText);
                                return new AiBotsHeaderViewHolder(this, binding);
                            }
                        }
                        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    } else if (viewType == 2) {
                        ItemAiCharacterBinding binding = ItemAiCharacterBinding.inflate(LayoutInflater.from(group.getContext()), group);
                        result = new AiBotViewHolder(this, binding);
                    } else {
                        Errors.illegalState("Class Not Found");
                    }
                    return result;
                }
            case 6:
                {
                    // Active characters inflate their own layout, and the date text must be
                    // present even though it is not passed into the binding.
                    if (viewType == 1) {
                        View view = InflateHelper.inflate(group, R.layout.active_ai_character_layout, group, false);
                        int missingId = R.id.characterImage;
                        ImageFilterView characterImage = (ImageFilterView) ViewFinder.findChildViewById(R.id.characterImage, view);
                        if (characterImage != null) {
                            missingId = R.id.characterName;
                            TextView characterName = (TextView) ViewFinder.findChildViewById(R.id.characterName, view);
                            if (characterName != null) {
                                missingId = R.id.dateText;
                                if ((TextView) ViewFinder.findChildViewById(R.id.dateText, view) != null) {
                                    missingId = R.id.description;
                                    TextView description = (TextView) ViewFinder.findChildViewById(R.id.description, view);
                                    if (description != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        ItemAiCharacterBinding binding = new ItemAiCharacterBinding(layout, characterImage, characterName, description);
                                        return new AiCharacterViewHolder(this, binding);
                                    }
                                }
                            }
                        }
                        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    } else {
                        Errors.illegalState("Class Not Found");
                    }
                    return result;
                }
            default:
                {
                    // The default branch only builds holders for view type 2, which
                    // getItemViewType returns for type 7.
                    if (viewType == 2) {
                        ItemAiCharacterBinding binding = ItemAiCharacterBinding.inflate(LayoutInflater.from(group.getContext()), group);
                        result = new CharacterItemViewHolder(this, binding);
                    } else {
                        Errors.illegalState("Class Not Found");
                    }
                    return result;
                }
        }
    }

    /**
     * Only the type is set. Source and differ stay null, so a caller must assign a list to source
     * before the list-backed types are counted or bound.
     */
    public ArtAdapter(int type) {
        this.type = type;
    }

    /**
     * Type 4 keeps the result fragment as source because binding reads its currentPosition, and it
     * diffs rows with ItemDiffCallback(3).
     */
    public ArtAdapter(ArtResultFragment fragment) {
        type = 4;
        this.source = fragment;
        ItemDiffCallback diffCallback = new ItemDiffCallback(3);
        differ = new ListDiffer(this, diffCallback);
    }

    /**
     * Type 3 stores the listener, not the fragment, as source; the fragment argument is not kept,
     * and rows diff with ItemDiffCallback(2).
     */
    public ArtAdapter(AiArtFragment fragment, AiArtListener listener) {
        type = 3;
        this.source = listener;
        ItemDiffCallback diffCallback = new ItemDiffCallback(2);
        differ = new ListDiffer(this, diffCallback);
    }
}
