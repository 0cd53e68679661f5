// Stand-in for com.next.easynavigation.view.EasyNavigationBar (EasyNavigation library): a bottom tab bar over a
// CustomViewPager. The fields carry the names MainActivity uses, which fills them and builds the tabs itself.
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
    public RelativeLayout a;
    /** Tab count. */
    public int b;
    /** Tab row. */
    public LinearLayout c;
    /** Line above the tab row. */
    public View e;
    /** Per tab, in tab order: red points, message points, icons, titles, tab views. */
    public List<View> f = new ArrayList<>();
    public List<TextView> g = new ArrayList<>();
    public List<ImageView> h = new ArrayList<>();
    public List<TextView> i = new ArrayList<>();
    public List<View> j = new ArrayList<>();
    public CustomViewPager k;
    /** Titles, normal icons, selected icons, pages. */
    public String[] m;
    public int[] n;
    public int[] o;
    public List<Fragment> p;
    public FragmentManager q;
    /** Sizes in pixels: icon; red point size, left, bottom; message point text size, size, left, bottom; title top margin. */
    public int r;
    public float s;
    public float t;
    public float u;
    public float v;
    public float w;
    public float x;
    public float y;
    public float z;
    /** Title text size (px), normal and selected title colour. */
    public float A;
    public int B;
    public int C;
    /** Line height (px) and colour, tab row background, tab row height (px). */
    public float D;
    public int F;
    public int G;
    public float H;
    public ImageView.ScaleType I = ImageView.ScaleType.CENTER_INSIDE;
    /** Whether pages can be swiped. */
    public boolean J;
    /** Bottom container height (px) and rule (0: height M). */
    public float M;
    public int O;
    /** Whether the pager is padded clear of the bar. */
    public boolean P = true;
    /** Add button text size (px), normal and selected text colour. */
    public float R_2;
    public int S;
    public int T;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        r = (int) (20 * metrics.density);
        s = 6 * metrics.density;
        v = 9 * metrics.scaledDensity;
        w = 18 * metrics.density;
        z = 2 * metrics.density;
        A = 12 * metrics.scaledDensity;
        D = 1;
        F = Color.parseColor("#f7f7f7");
        G = Color.WHITE;
        H = 60 * metrics.density;

        RelativeLayout content = new RelativeLayout(context);
        addView(content, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        k = new CustomViewPager(context);
        k.setId(View.generateViewId());
        content.addView(k, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        a = new RelativeLayout(context);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (H + D));
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        content.addView(a, barParams);
        c = new LinearLayout(context);
        c.setId(View.generateViewId());
        RelativeLayout.LayoutParams rowParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) H);
        rowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        a.addView(c, rowParams);
        e = new View(context);
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) D);
        lineParams.addRule(RelativeLayout.ABOVE, c.getId());
        a.addView(e, lineParams);
    }

    /** Drops the tabs. */
    public void a() {
        f.clear();
        g.clear();
        h.clear();
        i.clear();
        j.clear();
        c.removeAllViews();
    }

    /** Shows the pages p in the pager; a page change selects its tab. */
    public void c() {
        k.setOffscreenPageLimit(10);
        k.setAdapter(new FragmentPagerAdapter(q, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return p.get(position);
            }

            @Override
            public int getCount() {
                return p.size();
            }
        });
        k.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                b(position, true);
            }
        });
    }

    /** Marks tab position as selected (selected icon and colour, the others normal) and shows its page. */
    public void b(int position, boolean anim) {
        for (int index = 0; index < b; index++) {
            h.get(index).setImageResource(index == position ? o[index] : n[index]);
            i.get(index).setTextColor(index == position ? C : B);
        }
        k.setCurrentItem(position, anim);
    }

    public CustomViewPager getmViewPager() {
        return k;
    }
}
