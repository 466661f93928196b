// Stand-in for com.smarteist.autoimageslider (not served): shows one page of its adapter at a
// time and, when auto-cycling, moves to the next page every scrollTimeInSec seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
  private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
  private int currentPage;
  private int scrollTimeInSec = 2;
  private boolean autoCycle;
  private final Runnable cycle = new Runnable() {
    @Override
    public void run() {
      if (adapter != null && adapter.getCount() > 0) {
        setCurrentPagePosition((currentPage + 1) % adapter.getCount());
      }
      if (autoCycle) {
        postDelayed(this, scrollTimeInSec * 1000L);
      }
    }
  };

  public SliderView(Context context) {
    super(context);
  }

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @SuppressWarnings("unchecked")
  public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
    adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
    setCurrentPagePosition(0);
  }

  /**
   * Each change builds a fresh holder and nothing swipes, while the library pages a draggable
   * ViewPager.
   */
  private void setCurrentPagePosition(int position) {
    currentPage = position;
    removeAllViews();
    if (adapter == null || position >= adapter.getCount()) {
      return;
    }
    SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
    adapter.onBindViewHolder(holder, position);
    addView(holder.itemView);
  }

  /**
   * Ignored here, as is setIndicatorAnimation, while the library applies both to its pager and dot
   * indicator.
   */
  public void setSliderTransformAnimation(SliderAnimations animation) {}

  public void setIndicatorAnimation(IndicatorAnimationType animation) {}

  public int getScrollTimeInSec() {
    return scrollTimeInSec;
  }

  public void setScrollTimeInSec(int seconds) {
    scrollTimeInSec = seconds;
  }

  public boolean isAutoCycle() {
    return autoCycle;
  }

  public void setAutoCycle(boolean autoCycle) {
    this.autoCycle = autoCycle;
  }

  public void startAutoCycle() {
    removeCallbacks(cycle);
    postDelayed(cycle, scrollTimeInSec * 1000L);
  }

  @Override
  protected void onDetachedFromWindow() {
    // a slider that left the screen stops paging, so a finished activity keeps no timer
    removeCallbacks(cycle);
    super.onDetachedFromWindow();
  }
}
