// Stand-in for com.smarteist.autoimageslider (not served): page transforms (the stand-in shows none).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
  SIMPLETRANSFORMATION
}
