// Replaces me.yokeyword.indexablerv.IndexableEntity: an item of an IndexableAdapter, indexed by one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** The text the item is grouped by, e.g. its name. "#reading#name" gives the reading to group by. */
    String getFieldIndexBy();

    /** Receives the text without a "#reading#" prefix. */
    void setFieldIndexBy(String indexField);
}
