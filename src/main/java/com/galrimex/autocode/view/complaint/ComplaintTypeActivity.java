/*
 * Lets the user pick one of four complaint types and returns it to the caller as an int from 1 to
 * 4. The starting type comes from the launching intent's "p0" extra, or from saved state after
 * recreation, and preselects the matching radio button. The first change of selection stores the
 * new type, puts it in the "type" result extra with RESULT_OK and closes the screen.
 * onSaveInstanceState writes the current type back under the same "p0" key that initView reads.
 */
package com.galrimex.autocode.view.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.galrimex.autocode.R;
import com.galrimex.autocode.view.ActionbarActivity;

/**
 * 功能：投诉选择 activity
 */
public class ComplaintTypeActivity extends ActionbarActivity {


    @BindView(R.id.rg_type)
    RadioGroup mRgType;

    private int complaintType;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setActionbarTitle("选择投诉类型");
        // A fresh launch reads the caller's extra and falls back to 0 if it is absent; a recreated
        // activity restores the value saved in onSaveInstanceState.
        if (savedInstanceState == null)
            complaintType = getIntent().getIntExtra("p0", 0);
        else
            complaintType = savedInstanceState.getInt("p0");

        // Any value outside 1 to 4, such as the default 0, leaves no button checked.
        switch (complaintType) {
            case 1:
                mRgType.check(R.id.rb_auto);
                break;
            case 2:
                mRgType.check(R.id.rb_4s);
                break;
            case 3:
                mRgType.check(R.id.rb_insurance);
                break;
            case 4:
                mRgType.check(R.id.rb_other);
                break;
        }


        // The listener is attached only after the preselection, so check() above does not fire it
        // and close the screen at once.
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_auto:
                        complaintType = 1;
                        break;
                    case R.id.rb_4s:
                        complaintType = 2;
                        break;
                    case R.id.rb_insurance:
                        complaintType = 3;
                        break;
                    case R.id.rb_other:
                        complaintType = 4;
                        break;
                    // Any unexpected id falls back to 4, the same value as rb_other.
                    default:
                        complaintType = 4;
                        break;
                }

                Intent data = new Intent();
                data.putExtra("type", complaintType);
                setResult(RESULT_OK, data);

                exit();
            }
        });
    }


    @Override
    public void initPresenter() {

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("p0", complaintType);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_type;
    }
}
