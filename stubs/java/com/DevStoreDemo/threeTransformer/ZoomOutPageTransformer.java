// Plain stand-in for the DevStore demo's ZoomOutPageTransformer, which can't be had here; not the real code:
// support-v4 r7 has no ViewPager.PageTransformer, and the app only constructs it.
package com.DevStoreDemo.threeTransformer;

public class ZoomOutPageTransformer {
}
