// Stand-in for com.next.easynavigation.view.EasyNavigationBar (EasyNavigation library): a bottom tab bar over a
// CustomViewPager. The fields are named after the library's builder setters and fields; MainActivity fills
// them and builds the tabs itself.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    /** Bottom container holding the line and the tab row. */
    public RelativeLayout addContainerLayout;
    /** Tab count. */
    public int tabCount;
    /** Tab row. */
    public LinearLayout navigationLayout;
    /** Line above the tab row. */
    public View lineView;
    /** Per tab, in tab order: red points, message points, icons, titles, tab views. */
    public List<View> hintPointList = new ArrayList<>();
    public List<TextView> msgPointList = new ArrayList<>();
    public List<ImageView> imageViewList = new ArrayList<>();
    public List<TextView> textViewList = new ArrayList<>();
    public List<View> tabList = new ArrayList<>();
    public CustomViewPager mViewPager;
    /** Titles, normal icons, selected icons, pages. */
    public String[] titleItems;
    public int[] normalIconItems;
    public int[] selectIconItems;
    public List<Fragment> fragmentList;
    public FragmentManager fragmentManager;
    /** Sizes in pixels: icon; red point size, left, bottom; message point text size, size, left, bottom; title top margin
     * (the library's names: its "top" of a point is applied as the bottom margin). */
    public int iconSize;
    public float hintPointSize;
    public float hintPointLeft;
    public float hintPointTop;
    public float msgPointTextSize;
    public float msgPointSize;
    public float msgPointLeft;
    public float msgPointTop;
    public float tabTextTop;
    /** Title text size (px), normal and selected title colour. */
    public float tabTextSize;
    public int normalTextColor;
    public int selectTextColor;
    /** Line height (px) and colour, tab row background, tab row height (px). */
    public float lineHeight;
    public int lineColor;
    public int navigationBackground;
    public float navigationHeight;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
    /** Whether pages can be swiped. */
    public boolean canScroll;
    /** Bottom container height (px) and rule (0: height addLayoutHeight). */
    public float addLayoutHeight;
    public int addLayoutRule;
    /** Whether the pager is padded clear of the bar. */
    public boolean hasPadding = true;
    /** Add button text size (px), normal and selected text colour. */
    public float addTextSize;
    public int addNormalTextColor;
    public int addSelectTextColor;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        iconSize = (int) (20 * metrics.density);
        hintPointSize = 6 * metrics.density;
        msgPointTextSize = 9 * metrics.scaledDensity;
        msgPointSize = 18 * metrics.density;
        tabTextTop = 2 * metrics.density;
        tabTextSize = 12 * metrics.scaledDensity;
        lineHeight = 1;
        lineColor = Color.parseColor("#f7f7f7");
        navigationBackground = Color.WHITE;
        navigationHeight = 60 * metrics.density;

        RelativeLayout content = new RelativeLayout(context);
        addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager = new CustomViewPager(context);
        mViewPager.setId(View.generateViewId());
        content.addView(mViewPager, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addContainerLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (navigationHeight + lineHeight));
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        content.addView(addContainerLayout, barParams);
        navigationLayout = new LinearLayout(context);
        navigationLayout.setId(View.generateViewId());
        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) navigationHeight);
        rowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addContainerLayout.addView(navigationLayout, rowParams);
        lineView = new View(context);
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) lineHeight);
        lineParams.addRule(RelativeLayout.ABOVE, navigationLayout.getId());
        addContainerLayout.addView(lineView, lineParams);
    }

    /** Drops the tabs. */
    public void clearTabs() {
        hintPointList.clear();
        msgPointList.clear();
        imageViewList.clear();
        textViewList.clear();
        tabList.clear();
        navigationLayout.removeAllViews();
    }

    /** Shows the pages fragmentList in the pager; a page change selects its tab. */
    public void setViewPagerAdapter() {
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position, true);
            }
        });
    }

    /** Marks tab position as selected (selected icon and colour, the others normal) and shows its page. */
    public void selectTab(int position, boolean smoothScroll) {
        for (int index = 0; index < tabCount; index++) {
            imageViewList.get(index).setImageResource(index == position ? selectIconItems[index] : normalIconItems[index]);
            textViewList.get(index).setTextColor(index == position ? selectTextColor : normalTextColor);
        }
        mViewPager.setCurrentItem(position, smoothScroll);
    }

    public CustomViewPager getmViewPager() {
        return mViewPager;
    }
}
