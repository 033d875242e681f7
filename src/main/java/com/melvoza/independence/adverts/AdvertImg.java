/*
 * Sugar ORM row marking one advert photo as saved, unique by photo.
 */
package com.melvoza.independence.adverts;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class AdvertImg extends SugarRecord {
    @Unique
    public String photo;
}
