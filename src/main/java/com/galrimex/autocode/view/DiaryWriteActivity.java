/*
 * Screen for writing a diary entry, with a title field and a rich text body, backed by a presenter
 * that uploads images, publishes entries and saves drafts. Its inputs come from the intent extras
 * or the saved state under the keys p0 and p1. Images are chosen through the Boxing picker, and
 * the returned path goes to the presenter, which calls showUploadedImage back to insert the image.
 * Leaving through exit saves a draft when the body is non-empty; the presenter then answers with
 * showDraftSaved, which sets exitConfirmed and calls exit again so that the second pass closes the
 * screen.
 */
package com.galrimex.autocode.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galrimex.autocode.ActivityScope;
import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Diary;
import com.galrimex.autocode.bean.DiaryContent;
import com.galrimex.autocode.bean.DiaryInfo;
import com.galrimex.autocode.contract.DiaryEditContract;
import com.galrimex.autocode.widget.RichTextEditor.RichTextEditor;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import xyz.belvador.airship.utils.ToastUtils;

@ActivityScope
public class DiaryWriteActivity extends ActionbarActivity<DiaryEditContract.DiaryEditPresenter> implements DiaryEditContract.DiaryEditView {
    @BindView(R.id.et_new_title)
    EditText etNewTitle;
    @BindView(R.id.et_new_content)
    RichTextEditor etNewContent;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.undo)
    TextView undo;

    @BindView(R.id.tips)
    TextView tips;


    /**
     * The diary being edited. It is 0 when the intent carries no id, and showDraftId replaces it
     * once the presenter reports a draft id, so later saves reuse that id.
     */
    private int diaryId;
    private String initialTitle;
    /**
     * 草稿保存完成的标记
     * true 时 exit() 直接关闭当前页面
     */
    private boolean exitConfirmed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_write;
    }

    @Override
    public void initPresenter() {
        // Hands this view to the presenter so its callbacks (showContents, showTitle,
        // showDraftSaved) can reach this activity.
        mPresenter.initPresenter(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("写日记");
        setTitleBarVisibility(View.GONE);

        // Saved state takes priority over the intent, so a recreated activity keeps a draft id
        // assigned by showDraftId rather than the original extra.
        if (savedInstanceState == null) {
            diaryId = getIntent().getIntExtra("p0", 0);
            initialTitle = getIntent().getStringExtra("p1");
        } else {
            diaryId = savedInstanceState.getInt("p0");
            initialTitle = savedInstanceState.getString("p1");
        }
        // An empty or missing title leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(initialTitle)) {
            etNewTitle.setText(initialTitle);
        }
        tips.setText(Html.fromHtml("友情提示:<br>点击发布即表示已知晓<font color=\"#0179ff\">《发帖前必看》</font>"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", diaryId);
        outState.putString("p1", initialTitle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored; only RESULT_OK leads to an upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // The result carries a JSON array of paths under p0, and only the first is
                    // uploaded; for example, ["/a.png","/b.png"] uploads /a.png.
                    String pathJson = data.getStringExtra("p0");
                    List<String> pathList = com.alibaba.fastjson.JSON.parseArray(pathJson, String.class);
                    mPresenter.uploadImage(pathList.get(0));
                    break;
                // Matches the request code used when the Boxing picker is launched in
                // onViewClicked; only the first picked item is uploaded.
                case 10002:
                    ArrayList<BaseMedia> medias = Boxing.getResult(data);
                    BaseMedia baseMedia = medias.get(0);
                    String path = baseMedia.getPath();
                    mPresenter.uploadImage(path);
            }

        }
    }


    @OnClick({R.id.iamge_back, R.id.publish, R.id.add_pic, R.id.tips, R.id.undo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iamge_back:
                exit();
                break;
            case R.id.publish:
                publish();
                break;
            case R.id.add_pic:
                String directory = BoxingFileHelper.getCacheDir(this);
                if (TextUtils.isEmpty(directory)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The crop output goes to a new file in the cache directory, named from the
                // current time in milliseconds so that successive picks do not overwrite each
                // other's crops.
                Uri uri = new Uri.Builder()
                        .scheme("file")
                        .appendPath(directory)
                        .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                        .build();
                // Single image mode with cropping, so the picker returns one cropped image, which
                // onActivityResult reads under request code 10002.
                BoxingConfig boxingConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withCropOption(new BoxingCropOption(uri)).withMediaPlaceHolderRes(R.drawable.ic_boxing_default_image);
                Boxing.of(boxingConfig).withIntent(this, BoxingActivity.class).start(this, 10002);
                break;
            case R.id.tips:
                advance(DiaryPublishWillSeeActivity.class, 1);
                break;
            case R.id.undo:
                etNewContent.undo();
                break;
        }
    }


    @Override
    public void showUploadedImage(String result, String askStr) {
        // Called by the presenter after uploadImage; both strings pass through to the editor
        // unchanged.
        etNewContent.insertImage(result, askStr);
    }

    @Override
    public void showContents(List<DiaryContent> diaryContentList) {
        etNewContent.showData(diaryContentList);
    }

    @Override
    public void showTitle(String title) {
        etNewTitle.setText(title);
    }

    @Override
    public void showDraftSaved() {
        // Setting the flag before calling exit makes exit take its first branch and close the
        // screen instead of saving again.
        exitConfirmed = true;
        exit();
    }

    @Override
    public int getDraftId() {
        return diaryId;
    }

    @Override
    public void showDraftId(int draftId) {
        // Later saveDraft calls from exit carry this id, and getDraftId exposes it to the
        // presenter.
        diaryId = draftId;
    }


    public void publish() {
        String title = etNewTitle.getText().toString();
        // The title is checked first, so an empty title stops before the body is built.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请先输入标题");
            return;
        }
        List<DiaryContent> diaryContents = etNewContent.buildEditData();

        // Only the first section decides whether the body is empty: a body whose first section has
        // no text is rejected even if later sections have content.
        if (TextUtils.isEmpty(diaryContents.get(0).sectionContent)) {
            ToastUtils.show("请先输入正文");
            return;
        }

        // The diary metadata and the content sections are sent as two separate JSON strings;
        // userId is read from the shared preferences key CUserId.
        DiaryInfo diaryInfo = new DiaryInfo();
        diaryInfo.userId = SpUtils.getInt("CUserId");
        diaryInfo.title = title;
        mPresenter.publishDiary(com.alibaba.fastjson.JSON.toJSONString(diaryInfo), com.alibaba.fastjson.JSON.toJSONString(etNewContent.buildEditData()));
    }

    /**
     * 保存草稿，返回键一并提示
     */
    @Override
    public void exit() {
        // When exitConfirmed is true the draft has already been saved, so the screen closes
        // directly.
        if (exitConfirmed)
            super.exit();
        else {
            // If the first section has no text there is nothing worth a draft, so the screen
            // closes without saving.
            if (etNewContent.buildEditData() == null || etNewContent.buildEditData().size() == 0 || TextUtils.isEmpty(etNewContent.buildEditData().get(0).sectionContent))
                super.exit();
            else {
                Diary diary = new Diary();
                diary.diaryId = diaryId;
                diary.userId = SpUtils.getInt("CUserId");
                diary.title = etNewTitle.getText().toString();
                // An untitled draft is not saved. The dialog offers either to finish without
                // saving or to dismiss it so the user can add a title.
                if (TextUtils.isEmpty(diary.title)) {
                    new CircleDialog.Builder().setText((CharSequence) "日记未填写标题，不能保存为草稿").
                            setPositive("放弃保存", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).
                            setNegative("填写标题", (View.OnClickListener) null).show(getSupportFragmentManager());
                } else {
                    // The activity stays open until the presenter calls showDraftSaved; until then
                    // this branch does nothing more.
                    mPresenter.saveDraft(com.alibaba.fastjson.JSON.toJSONString(diary), com.alibaba.fastjson.JSON.toJSONString(etNewContent.buildEditData()));
                }
            }
        }
    }
}
