// Stand-in for the about page's item adapter: a plain handle passed to the click handler.
package com.stark.more.about;

public class DefAboutItemAdapter {
}
