// Stand-in for the BytePlus/ByteDance effects SDK (com.effectsar.labcv), which no registry serves.
// Fetches an online licence for the licence wrapper.
package com.effectsar.labcv.licenselibrary;

public interface HttpRequestProvider {
}
