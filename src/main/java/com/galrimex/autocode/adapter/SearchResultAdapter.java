/*
 * Shows merchant names in a search list, setting the parts outside the keyword from setKeyword in
 * gray; with no keyword the name is shown as is.
 */
package com.galrimex.autocode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.bean.Merchant;
import me.jessyan.armscomponent.commonsdk.utils.TextSpanHelper;

import java.util.regex.Pattern;

import xyz.belvador.airship.view.adapter.BaseRecyclerAdapter;
import xyz.belvador.airship.view.adapter.ViewHolderHelper;

public class SearchResultAdapter extends BaseRecyclerAdapter<Merchant> {

    private String keyword;

    public SearchResultAdapter(Context context) {
        super(context, R.layout.item_text);

    }

    /**
     * @Description 实现该方法绑定数据
     */
    @Override
    protected void setItemData(ViewHolderHelper helper, int position, Merchant data) {
        this.bindHighlightedName(helper, position, (Merchant) data);
    }

    protected void bindHighlightedName(ViewHolderHelper helper, int position, Merchant data) {
        TextView content = helper.getView(R.id.content);
        if (TextUtils.isEmpty(keyword)) {
            content.setText(data.merchantName);
            return;
        }
        //高亮搜索关键词
        int length = keyword.length();
        // Pattern.quote makes the keyword match literally, so a character such as '.' is not read
        // as a regex. Example: ABCAB with keyword AB splits to an empty string and C; the loop
        // rebuilds AB and C, then the trailing check adds AB.
        String[] splits = data.merchantName.split(Pattern.quote(keyword));
        TextSpanHelper.Builder sb = TextSpanHelper.newTextBuilder("");
        for (int i = 0; i < splits.length; i++) {
            // Only the pieces between matches get colorGray99; keyword pieces are appended with no
            // color call.
            sb.append(splits[i]).color(mContext.getResources().getColor(R.color.colorGray99));
            if (i < splits.length - 1) {
                sb.append(keyword);
            } else {
                // On the last piece, the keyword is appended again only if the name ends with it,
                // since split dropped that trailing match. A name shorter than the keyword is
                // taken whole and so never matches.
                String name = data.merchantName.substring(Math.max(0, data.merchantName.length() - length));
                if (name.equals(keyword)) {
                    sb.append(keyword);
                }
            }
        }

        // A name equal to the keyword, such as AB with keyword AB, splits to an empty array, so
        // the loop adds nothing and the keyword is appended here.
        if (splits.length == 0) {
            sb.append(keyword);
        }
        content.setText(sb.build());
    }

    /**
     * Only stored; rows already on screen keep their old highlighting until bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
