/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a small working tab indicator with the members the app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title that tells where its text sits, so an indicator can follow the text's width. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
