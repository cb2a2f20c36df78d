// Stand-in for the screen-adapting layout library (com.zhy.autolayout.AutoLayoutInfo):
// the per-child scaling info; empty here, as nothing is scaled.
package com.zhy.autolayout;

public class AutoLayoutInfo {
}
