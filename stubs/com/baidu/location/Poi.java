// Stand-in for the Baidu location SDK (not served; location can not run here): only the members this app calls; no fix unless a test sets one.
package com.baidu.location;

public class Poi {
    private final String id;
    private final double rank;
    private final String name;

    public Poi(String id, double rank, String name) {
        this.id = id;
        this.rank = rank;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
