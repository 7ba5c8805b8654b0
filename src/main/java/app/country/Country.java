package app.country;

import java.io.Serializable;

/**
 * A country the app works in, as InitAoraActivity.getCountries builds it. It travels between the
 * entry screen and the country picker as an intent extra ("country"), hence Serializable.
 */
public class Country implements Serializable {
    public int id;
    public String name;
    // ISO 3166 alpha-2 code in lower case ("ec", "mx"), stored as pref "country_app"
    public String code;
    public Boolean selected = Boolean.FALSE;
    public int flagResId;
    public String flagUrl;
    public String dialCode;
}
