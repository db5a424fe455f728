/*
 * Holds one page of items plus a flag telling whether it is the last page; emptyPage gives an
 * empty slice already marked last.
 */
package cz.talberia.smart.core.model;

import java.util.Collections;
import java.util.List;

/**
 * Slice of evaluated items
 *
 */
public class Slice<T> {

    protected List<T> items;
    
    protected boolean lastPage;
    
    public static final <T> Slice<T> emptyPage() {
        // Collections.emptyList is immutable, so adding to this slice's items throws.
        return new Slice<>(Collections.emptyList(), true);
    }
    
    public Slice(List<T> items, boolean lastPage) {
        this.items = items;
        this.lastPage = lastPage;
    }
    
    public List<T> getItems() {
        return items;
    }
    
    public boolean isLastPage() {
        return lastPage;
    }
}
