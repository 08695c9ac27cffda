package com.rennovel.matcher

/**
 * The object handed to [MatcherNativeBridge.nativeCreateMatcher]; the native matcher calls its
 * nativeOnSpeechRecognized / nativeOnCommandRecognized methods back by name.
 */
interface MatchListener
