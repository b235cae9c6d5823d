// Stand-in for RongCloud IMKit's FeatureConfig (IM SDK, not served): the image engine the kit's views load portraits with.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

public class FeatureConfig {
    private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

    public void setKitImageEngine(GlideKitImageEngine engine) { kitImageEngine = engine; }

    public GlideKitImageEngine getKitImageEngine() { return kitImageEngine; }
}
