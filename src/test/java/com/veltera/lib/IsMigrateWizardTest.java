package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.veltera.gui.server.BaseGUIControl;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/**
 * ISMIGRATECBL (the wizard ISMIGRATE starts) declares its screen when it is made: the wizard pages
 * stand on SCREEN1, and each page's controls on their page. Nothing is shown yet, so it runs
 * headless.
 */
class IsMigrateWizardTest {

	private static BaseGUIControl control(Object program, String name) throws ReflectiveOperationException {
		Field f = program.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (BaseGUIControl) f.get(program);
	}

	@Test
	void wizardPagesStandOnTheScreen() throws ReflectiveOperationException {
		ISMIGRATECBL program = new ISMIGRATECBL();
		BaseGUIControl screen = control(program, "SCREEN1");
		for (String page : new String[] { "PAGE1", "PAGE2", "PAGE3", "PAGE4", "PAGE5", "PAGE6CTREE", "PAGE6",
				"PAGE7ISS", "PAGE8", "PAGE9" }) {
			BaseGUIControl p = control(program, page);
			assertEquals(page, p.getName());
			assertSame(screen, p.getParent());
		}
		assertSame(control(program, "PAGE3"), control(program, "PBNEXT3").getParent());
		assertSame(control(program, "PAGE9"), control(program, "JBPROGRESS").getParent());
	}
}
