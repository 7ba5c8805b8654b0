/*
 * Wraps a list of user banners on top of the shared BaseFragmentConfigurationUI settings. The list
 * is built from a given c_2 value, and converting each child is delegated to
 * UserBannerResponseFb.getContentBanner.
 */
package com.taldazo.app.Model.Banner;

import com.taldazo.app.Model.ConfigurationsUI.BaseFragmentConfigurationUI;

import java.util.List;

import kd.c_2;
import com.google.firebase.database.PropertyName;

public class ContentUserBannerResponseFb extends BaseFragmentConfigurationUI{

    private List<UserBannerResponseFb> banners;

    public ContentUserBannerResponseFb() {
    }

    /**
     * Always returns a new object. Because getContentBanner catches its own exceptions and returns
     * a list, banners normally ends up non-null. If anything still throws, the empty catch leaves
     * banners null.
     */
    public static ContentUserBannerResponseFb getConvertBanner(c_2 dataSnapshot){
        ContentUserBannerResponseFb contentUserBannerResponseFb=new ContentUserBannerResponseFb();
        try {
            List<UserBannerResponseFb>banners=UserBannerResponseFb.getContentBanner(dataSnapshot);
            contentUserBannerResponseFb.setBanners(banners);

        }catch (Exception e){}
        return contentUserBannerResponseFb;
    }

    @PropertyName("banners")
    public List<UserBannerResponseFb> getBanners() {
        return banners;
    }

    public void setBanners(List<UserBannerResponseFb> banners) {
        this.banners = banners;
    }


    @Override
    public String toString() {
        return "ContentUserBannerResponseFb{" +
                "banners=" + banners +
                '}';
    }
}
