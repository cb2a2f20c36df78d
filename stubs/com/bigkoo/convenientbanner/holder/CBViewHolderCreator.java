// Stand-in for the banner library (com.bigkoo.convenientbanner.holder.CBViewHolderCreator):
// gives the banner a new Holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {

    Holder createHolder();
}
