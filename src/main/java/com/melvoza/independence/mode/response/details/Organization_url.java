/*
 * Plain holder of one string, organization_url, with a getter and setter; the value starts as
 * null.
 */
package com.melvoza.independence.mode.response.details;

public class Organization_url {
    private String organization_url;

    public String getOrganization_url() {
        return organization_url;
    }

    public void setOrganization_url(String organization_url) {
        this.organization_url = organization_url;
    }
}
