// Stand-in for com.smarteist.autoimageslider (not served): indicator animations (the stand-in draws none).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
  SLIDE
}
