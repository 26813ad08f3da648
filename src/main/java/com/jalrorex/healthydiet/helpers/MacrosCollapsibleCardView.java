/*
 * A card that shows one carbs/protein/fat ratio as bars and gram totals, with an apply button. The
 * constructor inflates the layout, reads the title attribute, hides the expand icon once the app
 * is purchased, and sets up both buttons. Callers set the index, the custom-diet flag and the
 * ratio through setters. The apply click reads mIndex and mCustomDiet at tap time, so values set
 * after construction still take effect.
 */
package com.jalrorex.healthydiet.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.healthydiet.R;
import com.jalrorex.healthydiet.activities.BuyAppActivity;
import com.jalrorex.healthydiet.activities.DietPlanJoinNowActivity;
import com.jalrorex.healthydiet.activities.SelectedMacrosInfoActivity;
import com.jalrorex.healthydiet.prefs.Prefs;

/**
 * A card view showing a macros ratio with an apply button.
 */
public class MacrosCollapsibleCardView extends FrameLayout {
    /**
     * Only read to build the content description, where it picks the expanded or collapsed string.
     */
    private boolean mExpanded = false;
    private View mTitleContainer;
    private TextView mCardTitle;
    private TextView mDesc;
    private Button mLearnMoreButton;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBarProtein,mProgressBarCarb,mProgressBarFat;
     private Button mApplyButton;
    /**
     * Ratio index, 0 by default. It decides whether apply goes to the purchase screen and is
     * passed on as "selected_macros_index".
     */
    private int mIndex;
    private boolean mCustomDiet=false;
    private TextView mTotalcarbTextView,mTotalProteinTextView,mTotalFatTextView;
    /**
     * Gram totals worked out in setratio from the stored daily calories.
     */
    private int carbIngram,proteinInGram,fatInGram;
    private ImageView mExpandIcon;
    private HtmlTextView mCardDescription;

    public MacrosCollapsibleCardView(Context context) {
        this(context, null);
    }

    public MacrosCollapsibleCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MacrosCollapsibleCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // recycle releases the TypedArray, so it must come after both getString calls.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleCard, 0, 0);
        String title = array.getString(R.styleable.CollapsibleCard_title);
        String desc = array.getString(R.styleable.CollapsibleCard_desc);
        array.recycle();

        // Inflated with attachToRoot true, so the returned view is this card and the lookups below
        // search its children.
        View parentView = LayoutInflater.from(context).inflate(R.layout.macros_collapsible_card_content, this, true);

        mTitleContainer = parentView.findViewById(R.id.title_container);
        mCardTitle = (TextView) parentView.findViewById(R.id.card_title);
        mDesc = (TextView) parentView.findViewById(R.id.desc);
        mLearnMoreButton = (Button) parentView.findViewById(R.id.learn_more);
        mProgressBarProtein = (ProgressBar) parentView.findViewById(R.id.progress_bar_protien);
        mProgressBarCarb = (ProgressBar) parentView.findViewById(R.id.progress_bar_carb);
        mProgressBarFat = (ProgressBar) parentView.findViewById(R.id.progress_bar_fat);
        mTotalcarbTextView=(TextView) parentView.findViewById(R.id.total_carbs);
        mTotalProteinTextView=(TextView) parentView.findViewById(R.id.total_protien);
        mTotalFatTextView=(TextView) parentView.findViewById(R.id.total_fat);
        mApplyButton=(Button) parentView.findViewById(R.id.apply);


        // The XML title goes only into the accessibility description; the visible title is set
        // through setTitle.
        setTitleContentDescription(title);
        mExpandIcon = (ImageView) parentView.findViewById(R.id.expand_icon);

        // Once purchased the expand icon is hidden; setTitle also hides it for "Balanced Diet".
        if(Prefs.getIsAppPurchased(getContext())){
            mExpandIcon.setVisibility(View.GONE);
        }
        mApplyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indices 2 to 4 are paid ratios. Unpurchased users are sent to the purchase
                // screen; purchased users open the chosen ratio screen like the free ratios.
                if((mIndex==2 || mIndex==3 || mIndex==4) && !Prefs.getIsAppPurchased(getContext())) {
                    Intent mIntent=new Intent(getContext(), BuyAppActivity.class);
                    getContext().startActivity(mIntent);
                }
                else{
                    // Clears the stored diet-plan queries and, before launch, the custom-macros
                    // flag, so the chosen ratio screen starts from the preset ratio.
                    Prefs.setSelectedQueriesDietPlan(getContext(), null);
                    // The daily calorie value is passed along with the index and custom-diet flag
                    // as extras.
                    int selectedCal=Prefs.getDailyCalorieValue(getContext());
                    Intent mIntent=new Intent(getContext(), SelectedMacrosInfoActivity.class);
                    mIntent.putExtra("is_for_custom_diet_plan",mCustomDiet);
                    mIntent.putExtra("slected_goals_cal",selectedCal);
                    mIntent.putExtra("selected_macros_index",mIndex);
                    Prefs.setIsCustomMacrosEnabled(getContext(),false);
                    getContext().startActivity(mIntent);
                }
            }
        });
        findViewById(R.id.learn_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The learn-more button opens the join-now screen whatever the index.
                Intent mIntent=new Intent(getContext(), DietPlanJoinNowActivity.class);
                getContext().startActivity(mIntent);
            }
        });
    }
    public void setIsCustomDiet(boolean isCustomDiet){
        mCustomDiet=isCustomDiet;
    }
    /**
     * Carbs and protein use 4 kcal per gram and fat uses 9, with integer division. With 2000 kcal
     * and 50/30/20: carbs 1000/4=250g, protein 600/4=150g, fat 400/9=44g. The raw percentages
     * become the bar progress values.
     */
    public void setratio(int carb, int protien, int fat){
        int calories=Prefs.getDailyCalorieValue(getContext());
        carbIngram=calories*carb/100;
        carbIngram=carbIngram/4;;
        proteinInGram=calories*protien/100;
        proteinInGram=proteinInGram/4;
        fatInGram=calories*fat/100;;
        fatInGram=fatInGram/9;
        mProgressBarCarb.setProgress(carb);
        mProgressBarProtein.setProgress(protien);
        mProgressBarFat.setProgress(fat);
        mTotalcarbTextView.setText(String.valueOf(carb)+"%"+"("+carbIngram+"g)");
        mTotalProteinTextView.setText(String.valueOf(protien)+"%"+"("+proteinInGram+"g)");
        mTotalFatTextView.setText(String.valueOf(fat)+"%"+"("+fatInGram+"g)");
    }

    /**
     * Only changes the button's text and colour and shows learn-more. The click listener stays
     * attached, so a tap still runs the apply logic.
     */
    public void setApplied(){

        mApplyButton.setTextColor(getResources().getColor(R.color.white));
        mApplyButton.setText("APPLIED");
        mLearnMoreButton.setVisibility(View.VISIBLE);
    }

    public void setIndex(int index){
        this.mIndex=index;
    }

    public void setDesc(String desc){
        mDesc.setText(desc);
    }
    /**
     * @param title Sets the List Title
     */
    public void setTitle(String title) {
        // The "Balanced Diet" title hides the expand icon whatever the purchase state.
        if(title.equals("Balanced Diet")){
        mExpandIcon.setVisibility(GONE);
        }
       mCardTitle.setText(title);

    }

    /**
     * Reads as the title followed by the expanded or collapsed string resource, chosen from
     * mExpanded.
     */
    public void setTitleContentDescription(String title) {
        Resources resources = getResources();
        mCardTitle.setContentDescription(title + ", " +
                (mExpanded ? resources.getString(R.string.expanded) : resources.getString(R.string.collapsed)));
    }
}
