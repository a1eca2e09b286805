/*
 * Callback through which HomeAdapter reports the adapter position of a tapped row.
 */
package com.dornerio.cricketlivetv.ui;

public interface Interface {
     void onItemClickLisener(int pos);
}
