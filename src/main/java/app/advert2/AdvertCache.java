/*
 * Holds the statically shared advert list that BannerAdLoader searches by location.
 */
package app.advert2;

import cn.torretia.newmymvpkotlin.data.davertdata.AdvertData;

import java.util.List;

public final class AdvertCache {

    public static List<AdvertData> adverts;
}
