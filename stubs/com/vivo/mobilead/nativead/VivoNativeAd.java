// Stand-in for vivo's ad SDK (com.vivo.mobilead), which no registry serves; not the real SDK.
package com.vivo.mobilead.nativead;

/**
 * Only named as a field type; the stand-in has nothing in it.
 */
public class VivoNativeAd {
}
