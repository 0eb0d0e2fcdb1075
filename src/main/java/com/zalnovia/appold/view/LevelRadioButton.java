/*
 * The level choice is held in a RadioGroup, and the terms box is shown only while the agent button
 * is checked. The checked state belongs to the agreement checkbox, not to the radios. The host
 * must call onResume and onPause, because the group's change listener and the info link exist only
 * between those calls.
 */
package com.zalnovia.appold.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalnovia.app.R;
import com.zalnovia.appold.screens.web.WebViewActivity;

/**
 * The account level choice: personal or agent ("RESELLER"). Choosing agent shows the terms box,
 * which the checked state stands for.
 */
public class LevelRadioButton extends LinearLayout {

    /**
     * The two values getLevel returns and setLevel recognises.
     */
    public static final String LEVEL_PERSONAL = "PERSONAL";
    public static final String LEVEL_RESELLER = "RESELLER";

    private static final String LEVEL_INFO_URL = "https://portal.example/web/srilevel.asp";

    /**
     * Opens the page that explains the levels and their terms.
     */
    public static class OnInfoClickListener implements View.OnClickListener {

        @NonNull
        private final Context mContext;

        public OnInfoClickListener(@NonNull Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            WebViewActivity.startActivity(mContext, LEVEL_INFO_URL);
        }
    }

    private RadioGroup mLevels;
    private RadioButton mReseller;
    private View mTermsLayout;
    private CheckBox mAgreeTerm;
    private View mTermInformation;

    public LevelRadioButton(Context context) {
        super(context);
        init(context);
    }

    public LevelRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(@NonNull Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_level_radio_button, this);
        mLevels = (RadioGroup) findViewById(R.id.rg_level);
        mReseller = (RadioButton) findViewById(R.id.rb_level_agent);
        mTermsLayout = findViewById(R.id.ll_agree_term);
        mAgreeTerm = (CheckBox) findViewById(R.id.cb_agree_term);
        mTermInformation = findViewById(R.id.tv_term_information);
        // The terms box starts out matching whichever button the layout checks by default.
        updateTermsVisibility();
    }

    public void setLevel(@Nullable String level) {
        // Any value other than RESELLER, null included, selects personal.
        mLevels.check(LEVEL_RESELLER.equals(level) ? R.id.rb_level_agent : R.id.rb_level_personal);
        // This refresh is needed because the group listener is missing while paused. Without it, a
        // level set before onResume would leave the terms box in the wrong state.
        updateTermsVisibility();
    }

    @NonNull
    public String getLevel() {
        // The result comes from the agent button itself, so if no button is checked it counts as
        // personal.
        return mReseller.isChecked() ? LEVEL_RESELLER : LEVEL_PERSONAL;
    }

    /**
     * Only the checkbox changes. It can stay checked while the terms box is hidden.
     */
    public void setChecked(boolean checked) {
        mAgreeTerm.setChecked(checked);
    }

    public boolean isChecked() {
        return mAgreeTerm.isChecked();
    }

    /**
     * Listeners are attached only while the host is resumed.
     */
    public void onResume() {
        // Every user change of level shows or hides the terms box again.
        mLevels.setOnCheckedChangeListener((group, checkedId) -> updateTermsVisibility());
        mTermInformation.setOnClickListener(new OnInfoClickListener(getContext()));
    }

    public void onPause() {
        // While paused, a change of the group no longer refreshes the terms box, but setLevel
        // still does.
        mLevels.setOnCheckedChangeListener(null);
        mTermInformation.setOnClickListener(null);
    }

    private void updateTermsVisibility() {
        mTermsLayout.setVisibility(mReseller.isChecked() ? VISIBLE : GONE);
    }
}
