/*
 * Tests for button descriptions. They build default descriptions from a term-editor type and each
 * kind of button argument, then check the printed term and the fields read back. They check that
 * each of the ten button types answers true only to its own is-test. They also check that setters
 * return new terms, leave the originals unchanged and refuse bad arguments.
 */
package metaconfig;

import static metaconfig.FactoryTest.assertRefused;
import static org.junit.Assert.*;

import aterm.pure.PureFactory;

import metaconfig.types.ButtonArgs;
import metaconfig.types.ButtonDescription;
import metaconfig.types.ButtonDescriptionList;
import metaconfig.types.ButtonType;
import metaconfig.types.MenuTitles;
import metaconfig.types.Property;

import org.junit.Test;

public class ButtonDescriptionTest
{
  private PureFactory pure = new PureFactory();
  private Factory factory = new Factory(pure);
  /**
   * A two-element title list, File then Save, shared by the menu and shortcut arguments, so
   * assertSame can later show that the same object is read back.
   */
  private MenuTitles titles = factory.makeMenuTitles().append("File").append("Save");
  private ButtonType editor = factory.makeButtonType_TermEditor();
  private ButtonArgs click = factory.makeButtonArgs_Click();
  private ButtonArgs menu = factory.makeButtonArgs_Menu(titles);
  private ButtonArgs shortcut = factory.makeButtonArgs_Menuwithshortcut(titles, "ctrl-s");
  private ButtonArgs icon = factory.makeButtonArgs_Icon("Save", "save.gif");

  @Test
  public void buttonPrintsEachDescription()
  {
    ButtonDescriptionList descriptions = factory.makeButtonDescriptionList();
    // Appending in this order fixes indexes 0 to 3, which the checks below read.
    for (ButtonArgs args : new ButtonArgs[] {click, menu, shortcut, icon}) {
      descriptions = descriptions.append(factory.makeButtonDescription_Default(editor, args));
    }
    Property button = factory.makeProperty_Button("Main", descriptions, pure.parse("do(save)"));
    assertEquals("button(\"Main\",[default(term-editor,click),default(term-editor,menu([\"File\",\"Save\"])),"
        + "default(term-editor,menuwithshortcut([\"File\",\"Save\"],\"ctrl-s\")),"
        + "default(term-editor,icon(\"Save\",\"save.gif\"))],do(save))", button.toString());
    ButtonDescriptionList read = button.getDescriptions();
    assertTrue(read.getButtonDescriptionAt(0).getArgs().isClick());
    assertTrue(read.getButtonDescriptionAt(1).getArgs().isMenu());
    assertTrue(read.getButtonDescriptionAt(2).getArgs().isMenuwithshortcut());
    assertTrue(read.getButtonDescriptionAt(3).getArgs().isIcon());
    // Index 2 holds menuwithshortcut, and its list field must be the very titles object passed in.
    assertSame(titles, read.getButtonDescriptionAt(2).getArgs().getList());
  }

  @Test
  public void eachButtonTypeKnowsItself()
  {
    // The types and terms arrays run in parallel: index i in both names the same constructor, and
    // the tests array below follows the same order.
    ButtonType[] types = {factory.makeButtonType_TermEditor(), factory.makeButtonType_EquationsEditor(),
        factory.makeButtonType_SyntaxEditor(), factory.makeButtonType_FeedbackList(), factory.makeButtonType_TreePanel(),
        factory.makeButtonType_ModulePopup(), factory.makeButtonType_NewModulePopup(),
        factory.makeButtonType_StudioMenubar(), factory.makeButtonType_StudioToolbar(), factory.makeButtonType_Wildcard()};
    String[] terms = {"term-editor", "equations-editor", "syntax-editor", "feedback-list", "tree-panel",
        "module-popup", "new-module-popup", "studio-menubar", "studio-toolbar", "wildcard"};
    for (int i = 0; i < types.length; i++) {
      ButtonType type = types[i];
      boolean[] tests = {type.isTermEditor(), type.isEquationsEditor(), type.isSyntaxEditor(), type.isFeedbackList(),
          type.isTreePanel(), type.isModulePopup(), type.isNewModulePopup(), type.isStudioMenubar(),
          type.isStudioToolbar(), type.isWildcard()};
      for (int j = 0; j < tests.length; j++) {
        // Only the diagonal i == j may be true. For example, i = 4 (tree-panel) passes isTreePanel
        // alone.
        assertEquals(terms[i] + " is " + terms[j], i == j, tests[j]);
      }
      assertEquals(terms[i], type.toString());
      // Index 0 must be refused, because none of these types takes an argument.
      assertRefused(type, editor, 0);
    }
  }

  @Test
  public void settersMakeNewTermsAndArgumentsAreChecked()
  {
    ButtonDescription description = factory.makeButtonDescription_Default(editor, click);
    ButtonType tree = factory.makeButtonType_TreePanel();
    assertSame(tree, description.setButtontype(tree).getButtontype());
    assertSame(icon, description.setArgs(icon).getArgs());
    // The description still prints its first arguments after both setters, so each setter built a
    // new term.
    assertEquals("default(term-editor,click)", description.toString());
    // A description has two arguments: index 0 refuses a ButtonArgs, index 1 refuses a ButtonType,
    // and index 2 is past its arity.
    assertRefused(description, click, 0);
    assertRefused(description, editor, 1);
    assertRefused(description, click, 2);

    MenuTitles quit = factory.makeMenuTitles().insert("Quit");
    assertSame(quit, shortcut.setList(quit).getList());
    assertEquals("ctrl-q", shortcut.setShortcut("ctrl-q").getShortcut());
    // shortcut still reads ctrl-s after setShortcut, so the setter left it intact.
    assertEquals("ctrl-s", shortcut.getShortcut());
    assertRefused(shortcut, pure.parse("\"File\""), 0);
    assertRefused(shortcut, quit, 1);
    assertRefused(shortcut, pure.parse("\"x\""), 2);

    ButtonArgs changed = icon.setTitle("Open").setPath("open.gif");
    assertEquals("icon(\"Open\",\"open.gif\")", changed.toString());
    assertEquals("Save", icon.getTitle());
    assertEquals("save.gif", icon.getPath());
    assertRefused(icon, quit, 0);
    assertRefused(icon, pure.makeInt(1), 1);
    assertRefused(icon, pure.parse("\"x\""), 2);
  }
}
