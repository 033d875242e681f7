package com.melvoza.independence.business.home;

public class BannerModel {
}
