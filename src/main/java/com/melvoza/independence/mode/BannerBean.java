/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.melvoza.independence.mode;

public class BannerBean {
}
