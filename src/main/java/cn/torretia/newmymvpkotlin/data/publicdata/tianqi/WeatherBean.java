/*
 * Holds one weather report as plain mutable fields, each read and written through a matching
 * getter and setter that does no checking or conversion. Most values, including ones that read as
 * numbers such as temperatures, pressure, wind speed and humidity, are kept as strings exactly as
 * set, so any arithmetic needs parsing by the caller. The nested object and the three lists are
 * stored and returned as the same references the setters received. toString puts every field on
 * one line for logging.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.tianqi;

import java.util.List;

public class WeatherBean {

    private String date;
    private String templow;
    private String temp;
    private String img;
    private String week;
    private String city;
    private String windpower;
    /**
     * A primitive, so a bean whose id was never set reports 0 instead of null.
     */
    private int cityid;
    private String pressure;
    private String temphigh;
    private String citycode;
    private String winddirect;
    private String weather;
    /**
     * Null until setAqi is called; the getter hands back that same instance.
     */
    private Aqi aqi;
    private String humidity;
    private String windspeed;
    private String updatetime;
    /**
     * The three lists below stay null until set and may be empty; nothing here checks their size
     * or elements.
     */
    private List<Index> index;
    private List<Daily> daily;
    private List<Hourly> hourly;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTemplow() {
        return templow;
    }

    public void setTemplow(String templow) {
        this.templow = templow;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWindpower() {
        return windpower;
    }

    public void setWindpower(String windpower) {
        this.windpower = windpower;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getTemphigh() {
        return temphigh;
    }

    public void setTemphigh(String temphigh) {
        this.temphigh = temphigh;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getWinddirect() {
        return winddirect;
    }

    public void setWinddirect(String winddirect) {
        this.winddirect = winddirect;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public Aqi getAqi() {
        return aqi;
    }

    public void setAqi(Aqi aqi) {
        this.aqi = aqi;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getWindspeed() {
        return windspeed;
    }

    public void setWindspeed(String windspeed) {
        this.windspeed = windspeed;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Returns the stored list itself, so edits made through it show up in later calls and in
     * toString.
     */
    public List<Index> getIndex() {
        return index;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list are visible
     * through this bean.
     */
    public void setIndex(List<Index> index) {
        this.index = index;
    }

    public List<Daily> getDaily() {
        return daily;
    }

    public void setDaily(List<Daily> daily) {
        this.daily = daily;
    }

    public List<Hourly> getHourly() {
        return hourly;
    }

    public void setHourly(List<Hourly> hourly) {
        this.hourly = hourly;
    }

    /**
     * Prints fields in a different order from their declarations (index follows windpower, daily
     * follows winddirect, hourly follows windspeed). String fields are wrapped in single quotes
     * while cityid, aqi and the lists are not, and an unset field prints as null.
     */
    @Override
    public String toString() {
        return "WeatherBean{" +
                "date='" + date + '\'' +
                ", templow='" + templow + '\'' +
                ", temp='" + temp + '\'' +
                ", img='" + img + '\'' +
                ", week='" + week + '\'' +
                ", city='" + city + '\'' +
                ", windpower='" + windpower + '\'' +
                ", index=" + index +
                ", cityid=" + cityid +
                ", pressure='" + pressure + '\'' +
                ", temphigh='" + temphigh + '\'' +
                ", citycode='" + citycode + '\'' +
                ", winddirect='" + winddirect + '\'' +
                ", daily=" + daily +
                ", weather='" + weather + '\'' +
                ", aqi=" + aqi +
                ", humidity='" + humidity + '\'' +
                ", windspeed='" + windspeed + '\'' +
                ", hourly=" + hourly +
                ", updatetime='" + updatetime + '\'' +
                '}';
    }

    // The checkout has no Aqi, Index, Daily or Hourly class and no field of them is read, so
    // these stand in as empty holders (Gson skips the unknown JSON members).
    public static class Aqi {
    }

    /**
     * These nested types declare no fields or toString, so when printed they show Object's default
     * class name and hash code, once per list element.
     */
    public static class Index {
    }

    public static class Daily {
    }

    public static class Hourly {
    }
}
