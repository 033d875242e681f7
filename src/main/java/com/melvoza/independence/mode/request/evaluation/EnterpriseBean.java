/*
 * Public fields for an enterprise query: ids, with organization_id nullable, and a page.
 */
package com.melvoza.independence.mode.request.evaluation;

public class EnterpriseBean {
    public int enterprise_id;
    public Integer organization_id;
    public int page;
}
