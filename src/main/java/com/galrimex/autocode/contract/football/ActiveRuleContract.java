/*
 * Loads the rule content of one football vote activity and shows it as a list of text and image
 * rows. onStart takes the RecyclerView from the view, wires the adapter and its click handler,
 * then loadVote requests the activities and keeps the first one. A trailing image section is split
 * off into imageUrl, and tapping any image row opens that one stored image in the photo viewer.
 */
package com.galrimex.autocode.contract.football;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.api.ApiSubscriber;
import com.galrimex.autocode.api.HttpApi;
import com.galrimex.autocode.bean.FootballVoteContent;
import com.galrimex.autocode.bean.VoteActive;
import com.galrimex.autocode.utils.ImageLoader2;
import com.galrimex.autocode.view.PhotoViewActitity;

import java.util.ArrayList;

import xyz.belvador.airship.view.BasePresenter;
import xyz.belvador.airship.view.BaseView;
import xyz.belvador.airship.view.adapter.BaseRecyclerMultiItemAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;
import xyz.belvador.airship.view.adapter.listener.OnItemClickListener;

public interface ActiveRuleContract {
    interface VoteRuleView extends BaseView {
        RecyclerView getRecyclerView();

        int getActivityId();
    }

    class VoteRulePresenter extends BasePresenter<VoteRuleView> {
        private RecyclerView recyclerView;
        private RuleContentAdapter contentAdapter;
        private VoteActive vote;

        private String imageUrl;

        @Override
        public void onStart() {
            recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            contentAdapter = new RuleContentAdapter(mContext);
            recyclerView.setAdapter(contentAdapter);

            contentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only rows the adapter reports as type 2 react, and only once imageUrl is
                    // set. Before loadVote succeeds, or when no trailing image was split off, taps
                    // do nothing.
                    if (contentAdapter.getItemViewType(position) == 2 && !TextUtils.isEmpty(imageUrl)) {
                        ArrayList<String> datas = new ArrayList<>();
                        datas.add(imageUrl);
                        mView.advance(PhotoViewActitity.class, datas, 0);
                    }
                }
            });

            loadVote();
        }

        private void loadVote() {
            HttpApi.getApi().getFootballVoteActivities(1, mView.getActivityId())
                    .compose(applyAndProgress())
                    .subscribe(new ApiSubscriber<ArrayList<VoteActive>>() {
                        @Override
                        public void onSuccess(ArrayList<VoteActive> voteActives) {
                            if (isNotNull(voteActives)) {
                                // Only the first returned activity is used. getVote hands out this
                                // field, so it stays null until the request succeeds.
                                vote = voteActives.get(0);
                                // The last section is split off only when there are at least two
                                // sections and the last is type 2. For [text, image], imageUrl
                                // takes the image's content and the list shows [text]. A list
                                // holding a single image keeps it and leaves imageUrl unset.
                                if (isNotNull(vote.content) && vote.content.size() > 1 && vote.content.get(vote.content.size() - 1).getSectionType() == 2) {
                                    imageUrl = vote.content.remove(vote.content.size() - 1).sectionContent;
                                }
                                contentAdapter.setDatas(vote.content);
                            }
                        }
                    });
        }

        public VoteActive getVote() {
            return vote;
        }
    }

    class RuleContentAdapter extends BaseRecyclerMultiItemAdapter<FootballVoteContent> {

        public RuleContentAdapter(Context context) {
            // Item type 1 uses a text layout and type 2 an image layout. setMultiData switches on
            // the same numbers, so a new type needs a registration here and a case there.
            super(context, null);
            addItemType(1, R.layout.item_diary_detail_content);
            addItemType(2, R.layout.item_football_active_rule_img);
        }

        @Override
        protected void setMultiData(ViewHolderHelper helper, int position, FootballVoteContent football) {
            // sectionContent is plain text for type 1 and an image address for type 2. Other types
            // leave the row unfilled.
            switch (football.getItemType()) {
                case 1:
                    helper.setText(R.id.text, football.sectionContent);
                    break;
                case 2:
                    ImageLoader2.loadImage(mContext, football.sectionContent, (ImageView) helper.getView(R.id.img));
                    break;
            }
        }
    }
}
